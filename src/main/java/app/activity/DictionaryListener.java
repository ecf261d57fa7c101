/*
 * Binds SpeechRecordView to ResultsView and a String-to-String HashMap, adding nothing else.
 */
package app.activity;

import java.util.HashMap;

public interface DictionaryListener extends SpeechRecordView<ResultsView, HashMap<String, String>> {

}
