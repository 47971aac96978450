/*
 * One dictionary entry. getWord and getTranslation return the stored fields swapped whenever the
 * class-wide reversed flag is true, so every instance flips together; the phonetic is never
 * swapped.
 */
package com.eltefen.common;

/**
 * Holds one dictionary entry. Only favorite can change after construction.
 */
public final class WordInfo {

	private int id;
	private String word;
	private String translation;
	private String phonetic;
	private boolean favorite;

	public WordInfo(int id, String word, String translation, String phonetic,
			boolean favorite) {
		this.id = id;
		this.word = word;
		this.translation = translation;
		this.phonetic = phonetic;
		this.favorite = favorite;
	}

	public final int getId() {
		return id;
	}

	/**
	 * Static and initialised to false, so while it stays false the getters return the word and
	 * translation as constructed.
	 */
	private static boolean reversed = false;

	public final void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public final String getWord() {
		return reversed ? translation : word;
	}

	public final String getTranslation() {
		return reversed ? word : translation;
	}

	public final String getPhonetic() {
		return phonetic;
	}

	public final boolean isFavorite() {
		return favorite;
	}
}
