/*
 * Abstract holder whose subclasses supply the carried value through result.
 */
package app.serial;

/**
 * The context a property namer and a value extractor are given; result is the value it carries.
 */
public abstract class TaskRunner {

    public abstract Object result();
}
