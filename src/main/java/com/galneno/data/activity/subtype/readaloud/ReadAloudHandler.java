/*
 * SAX callbacks that build a ReadAloudDataModel from word elements nested in a words element.
 * Start and end events lower-case the element name and keep a stack of open elements. A words
 * start opens a new word list, and each word element adds a WordModel from its text, bTime and
 * eTime attributes. A words end snapshots the list into a model, and a readingtracker_alignment
 * end hands the latest model to the listener.
 */
package com.galneno.data.activity.subtype.readaloud;

import android.util.Log;

import activity.resource.ReadAloudDataModel;
import activity.resource.WordModel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class ReadAloudHandler extends DefaultHandler {

    private static final String TAG = ReadAloudHandler.class.getSimpleName();

    private static final String READINGTRACKER_ALIGNMENT = "readingtracker_alignment";
    private static final String WORDS = "words";
    private static final String WORD = "word";

    /**
     * Lower-cased names of open elements, innermost last; pushed on start and popped on end after
     * dispatch.
     */
    private final ArrayList<String> elementStack = new ArrayList<>();

    private final ReadAloudDataParser.ReadAloudDataParseListener listener;

    private String currentMediaId;

    private String currentMediaUri;

    private HashMap<String, Media> currentMedia;

    /**
     * Replaced on every words start; a word element seen before any words start finds null here,
     * and the resulting exception is logged like a bad time.
     */
    private ArrayList<WordModel> currentWords;

    private ArrayList<Markup> currentMarkups;

    private StringBuffer currentStringBuilder;

    private int currentLength;
    private int currentIndex;

    /**
     * Latest model built; still null if an alignment element ends before any words element has
     * ended.
     */
    private ReadAloudDataModel readAloudDataModel;

    public ReadAloudHandler(final ReadAloudDataParser.ReadAloudDataParseListener listener) {
        this.listener = listener;
    }

    private void handleEndElement(final String elementName) {
        // Lower-casing makes matching case-insensitive, so "Words" and "WORDS" both match.
        switch (elementName.toLowerCase()) {
            case READINGTRACKER_ALIGNMENT:
                handleReadingTrackerAlignmentEnd();
                break;
            case WORDS:
                handleWordsEnd();
                break;
        }

        // Pops the current element; relies on SAX delivering balanced start and end events.
        elementStack.remove(elementStack.size() - 1);
    }

    private void handleReadingTrackerAlignmentEnd() {
        // Fires once per alignment end, so two alignment elements notify the listener twice.
        listener.ready(readAloudDataModel);
    }

    private void handleStartElement(final String elementName, final Attributes attributes) {
        elementStack.add(elementName.toLowerCase());
        // Reset at every start tag, so text already gathered for a parent is dropped when a child
        // opens.
        currentStringBuilder = new StringBuffer();

        switch (elementName.toLowerCase()) {
            case WORDS:
                handleWords();
                break;
            case WORD:
                handleWord(attributes);
                break;
        }
    }

    private void handleWords() {
        currentWords = new ArrayList<>();
    }

    private void handleWordsEnd() {
        // Copies the list so the model does not share the handler's working list.
        final ReadAloudDataModel readAloudDataModel = new ReadAloudDataModel(new ArrayList<>(currentWords));
        this.readAloudDataModel = readAloudDataModel;
    }

    private void handleWord(final Attributes attributes) {
        final String word = attributes.getValue("text");
        final String bTime = attributes.getValue("bTime");
        final String eTime = attributes.getValue("eTime");
        try {
            // For bTime="1.25" and eTime="1.6" this adds a word spanning 1.25 to 1.6. A missing
            // attribute is null and makes parseFloat throw, so that word is skipped.
            final Float startTime = Float.parseFloat(bTime);
            final Float endTime = Float.parseFloat(eTime);
            currentWords.add(new WordModel(word, startTime, endTime));
        } catch (Exception e) {
            Log.e(TAG, "invalid time " + attributes);
        }
    }

    private boolean isParentElement(final String name) {
        return isParentElement(name, 1);
    }

    /**
     * Level 1 is the direct parent of the innermost open element. With stack
     * [readingtracker_alignment, words, word], level 1 checks index 3-1-1=1 ("words") and level 2
     * checks index 0. Names must be lower case to match.
     */
    private boolean isParentElement(final String name, final int level) {
        if (name == null || level < 1) {
            return false;
        }

        if (elementStack.size() - level - 1 < 0) {
            return false;
        }

        return elementStack.get(elementStack.size() - level - 1).equals(name);
    }

    // External entities are never fetched; they resolve to empty content.
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
        // SAX may split one text run across several calls, so chunks are appended.
        currentStringBuilder.append(new String(ch, start, length));
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // Uses qName because a parser from a default SAXParserFactory is not namespace-aware, and
        // localName may then be empty.
        handleEndElement(qName);
    }

    @Override
    public void startElement(final String uri, String localName, final String qName, final Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        handleStartElement(qName, attributes);
    }

    private class Media {
        String mediaId;

        String mediaUri;
    }

    private class Markup {
        int index;
        int length;
    }

    private class ImageMarkup extends Markup {
        String imageRenderingId;
        String mediaId;
    }
}
