// Stand-in for the Yandex Metrica (AppMetrica) SDK: the exception the SDK throws for invalid
// arguments or calls.
package com.yandex.metrica;

public class ValidationException extends IllegalArgumentException {
    public ValidationException(String message) {
        super(message);
    }
}
