// Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: its side-pattern enum.
package com.lzf.easyfloat.enums;

/** Which screen edge a floating window sticks to (RESULT_*: only once dragging ends). */
public enum SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL
}
