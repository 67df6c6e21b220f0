package com.DraraRio.simuladoprovadetran;

 public final class BuildConfig {
public final static boolean DEBUG = true;
 }
