/*
 * Declares an empty class that has no fields or methods.
 */
package com.syrolor.base_project.bean;

public class OneLineData {
}
