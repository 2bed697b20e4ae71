package com.torridex.app;

public class MainActivity extends android.app.Activity {
}
