package com.alvatix.yinuo.misc.utils;

/**
 * Creates objects by class name, so a module can use a class it does not compile against.
 */
public class ClassUtil {

    /**
     * Instance made with the public no-argument constructor, or null when the class is missing or
     * cannot be instantiated.
     */
    public static Object getClassInstanceByUseName(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            LogUtil.e("ClassUtil", e);
            return null;
        }
    }
}
