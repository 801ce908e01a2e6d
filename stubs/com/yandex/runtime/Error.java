// Stand-in for Yandex MapKit, which no registry serves: the error a MapKit request reports.
package com.yandex.runtime;

public interface Error {
}
