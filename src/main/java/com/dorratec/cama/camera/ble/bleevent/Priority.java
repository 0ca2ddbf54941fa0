/*
 * Four handler priority levels weighted 40 down to 10, compared by KeyHandler.compareTo; all()
 * lists them highest first in a new array.
 */
package com.dorratec.cama.camera.ble.bleevent;

public enum Priority {
    L4(40),L3(30), L2(20), L1(10); final int priority;

    Priority(int priority) {
        this.priority = priority;
    }
    public static Priority[] all(){
        return new Priority[]{L4,L3, L2, L1};
    }
}
