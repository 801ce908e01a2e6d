// Stand-in for Yandex MapKit, which no registry serves: the error of a request that could not reach the network.
package com.yandex.runtime.network;

import com.yandex.runtime.Error;

public interface NetworkError extends Error {
}
