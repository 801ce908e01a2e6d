/*
 * Names the start-up step that failed; only base URL fetching is listed.
 */
package com.talnedor.auto.model.object;

/**
 * A step of the start-up loading, named when that step fails.
 */
public enum LoadingStage {
    GET_BASE_URL
}
