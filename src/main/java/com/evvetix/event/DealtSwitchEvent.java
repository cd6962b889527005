/*
 * Plain event object that carries two integer values, a list type and a switch type, set once in
 * the constructor.
 */
package com.evvetix.event;

public class DealtSwitchEvent {
    public int dealtListType;
    public int dealtSwitchType;


    public DealtSwitchEvent(int _dealtListType, int _dealtSwitchType) {
        dealtListType = _dealtListType;
        dealtSwitchType = _dealtSwitchType;
    }
}
