package com.syrolor.base_project.listener;

/**
 * General callback: each caller documents what it puts in objects.
 */
public interface OnCustomListener {
    /**
     * Varargs, so a call may pass no objects. Check the length before reading.
     */
    void OnCustom(Object... objects);
}
