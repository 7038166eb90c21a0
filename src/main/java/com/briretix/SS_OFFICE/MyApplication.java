/*
 * Application subclass that adds no behavior of its own.
 */
package com.briretix.SS_OFFICE;

import android.app.Application;

public class MyApplication extends Application {
}
