package com.zenbetec.ageny.utils;

import com.orhanobut.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;

public class ProxyTools {

    /**
     * Wraps an object in a proxy of all its interfaces that logs each call's method and arguments
     * and then calls the object.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getShowMethodInfoProxy(final T target) {
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(),
                (proxy, method, args) -> {
                    Logger.d("methodName:" + method.getName() + " args:" + (args == null ? "[]" : Arrays.toString(args)));
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
