/*
 * Plain event object that carries a camera list type and group id, optionally with a department id
 * and name.
 */
package com.evvetix.event;

public class CameraSwitchEvent {
    public int cameraListType;
    public int cameraGroupId;
    public int dept_id;
    public String dept_name;

    /**
     * Without department details, dept_id defaults to 0 and dept_name to an empty string rather
     * than null.
     */
    public CameraSwitchEvent(int _cameraListType, int _cameraGroupId) {
        cameraListType = _cameraListType;
        cameraGroupId = _cameraGroupId;
        dept_id = 0;
        dept_name = "";
    }

    public CameraSwitchEvent(int _cameraListType, int _cameraGroupId, int _dept_id, String _dept_name) {
        cameraListType = _cameraListType;
        cameraGroupId = _cameraGroupId;
        dept_id = _dept_id;
        dept_name = _dept_name;
    }
}
