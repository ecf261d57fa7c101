/*
 * Callback with one method that receives a HashMap of string keys to string values.
 */
package com.galneno.gaia.ui.view;

import java.util.HashMap;

public interface StringMapCallback {
   void accept(HashMap<String,String> values) ;
}
