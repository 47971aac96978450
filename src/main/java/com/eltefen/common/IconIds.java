/*
 * Fixed drawable ids; updateFavoriteIcon swaps between the favorite pair.
 */
package com.eltefen.common;

public final class IconIds {
    public static final int speakerIcon = 2130837550;

    public static final int speakerActiveIcon = 2130837551;

    public static final int favoriteOffIcon = 2130837629;

    public static final int favoriteOnIcon = 2130837630;
}
