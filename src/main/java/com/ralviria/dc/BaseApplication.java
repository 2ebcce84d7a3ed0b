package com.ralviria.dc;

import android.app.Application;

public class BaseApplication extends Application {
}
