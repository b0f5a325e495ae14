/*
 * Gives bridge code the Gson it serializes with, through whatever context implements it.
 */
package com.netflix.unity.impl

import com.google.gson.Gson

interface SdkContext {
  val gson: Gson
}
