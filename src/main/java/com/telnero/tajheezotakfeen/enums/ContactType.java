/*
 * Enum of four contact kinds, each carrying a fixed integer code from 1 to 4.
 */
package com.telnero.tajheezotakfeen.enums;

public enum ContactType {

 PERSON(1),
    DARULIFTA (2),
    MADARSA (3),
    MAKTAB (4);


 private int value;

    ContactType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
