/*
 * Holds a numeric status code and a message as public mutable fields.
 */
package cn.ralvefen.haisen.base;

public class BaseBean {
    public int code;
    public String msg;
}
