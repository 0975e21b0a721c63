/*
 * Names which system bars a setting targets: status, navigation or both.
 */
package com.gyf.barlibrary;

public enum BarType {
    STATUS_BAR,
    NAVIGATION_BAR,
    ALL_BAR
}
