/*
 * Fixed string resource id for the toast shown when no network is available.
 */
package com.eltefen.common;

public final class StringIds {
    public static final int networkErrorText = 2131034153;
}
