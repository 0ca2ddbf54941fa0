/*
 * Checked exception whose four constructors match Exception's, each taking an optional message and
 * cause. Callers must catch it or declare it.
 */
package com.dorratec.evdemex.strategy;

/**
 * 资源下载、解压等相关异常
 */
public class ResStrategyException extends Exception {

    public ResStrategyException() {
    }

    public ResStrategyException(String message) {
        super(message);
    }

    public ResStrategyException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResStrategyException(Throwable cause) {
        super(cause);
    }
}
