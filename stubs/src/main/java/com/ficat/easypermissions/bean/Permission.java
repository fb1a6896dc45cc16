// Stand-in for com.ficat:easypermissions (not served here): one requested permission and its answer.
package com.ficat.easypermissions.bean;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
