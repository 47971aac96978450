/*
 * Empty final class with only a public no-argument constructor.
 */
package com.eltefen.common;

public final class Placeholder {
	public Placeholder() {
	}
}
