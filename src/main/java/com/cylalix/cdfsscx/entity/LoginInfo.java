/*
 * An empty class with no fields or methods.
 */
package com.cylalix.cdfsscx.entity;

public class LoginInfo {
}
