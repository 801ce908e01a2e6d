/*
 * Three modes, declared in ordinal order TABLE, ORDER, TABLEORDER.
 */
package app.model;

//服务模式
public enum ServiceMode {
    TABLE, ORDER, TABLEORDER;
}
