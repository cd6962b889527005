/*
 * Declares an empty class with no fields or methods.
 */
package com.evvetix.widget;

public class SelectPicView {
}
