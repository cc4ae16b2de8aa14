/*
 * Contract for a component that receives the Application instance through a setter.
 */
package com.alvatix.yinuo.misc.application;

import android.app.Application;

/**
 * @Description 获取application接口类
 */
public interface IApplication {
    void setApplication(Application application);
}
