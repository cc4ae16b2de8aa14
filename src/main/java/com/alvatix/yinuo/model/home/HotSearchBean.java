/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.alvatix.yinuo.model.home;

public class HotSearchBean {
}
