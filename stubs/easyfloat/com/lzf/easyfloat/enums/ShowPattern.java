// Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: its show-pattern enum.
package com.lzf.easyfloat.enums;

/** Where a floating window shows: only over the current activity, or always. */
public enum ShowPattern {
    CURRENT_ACTIVITY, ALL_TIME
}
