/*
 * Parses read-aloud XML from an input stream into a ReadAloudDataModel and returns it as an RxJava
 * Single. parseReadAloudData defers the work until subscription. It then runs a blocking SAX parse
 * in which ReadAloudHandler pushes each finished model through the listener into a ReplaySubject.
 * The subject is completed and converted to a Single. If the parse fails or never reports a model,
 * the subject completes empty and the Single signals an error instead of a value.
 */
package com.galneno.data.activity.subtype.readaloud;

import android.util.Log;

import activity.resource.ReadAloudDataModel;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

import rx.Single;
import rx.subjects.ReplaySubject;

public final class ReadAloudDataParser {

    private static final String TAG = ReadAloudDataParser.class.getSimpleName();

    /**
     * SAXParser instances are not thread-safe, so each thread lazily creates and keeps its own
     * parser.
     */
    private final ThreadLocal<SAXParser> saxParsers = new ThreadLocal<>();

    private SAXParser getParser() {
        SAXParser parser = saxParsers.get();
        if (parser == null) {
            try {
                parser = SAXParserFactory.newInstance().newSAXParser();
                saxParsers.set(parser);
            } catch (ParserConfigurationException | SAXException e) {
                e.printStackTrace();
                // Creation failure becomes an unchecked exception, which the catch at parse time
                // does not handle, so it reaches the Single's subscriber as an error.
                throw new RuntimeException("Unable to instantiate Sax parser.");
            }
        }

        return parser;
    }

    private void parseReadAloudDataInternal(InputStream inputStream, ReadAloudDataParseListener listener) {
        try {
            getParser().parse(inputStream, new ReadAloudHandler(listener));
        } catch (SAXException | IOException e) {
            Log.e(TAG, "Parsing error.");
            e.printStackTrace();
        }
    }

    public Single<ReadAloudDataModel> parseReadAloudData(InputStream inputStream) {
        // Each subscription parses on the subscribing thread.
        return Single.defer(() -> {
            final ReplaySubject<ReadAloudDataModel> removableDataSubject = ReplaySubject.create();
            parseReadAloudDataInternal(inputStream, removableDataSubject::onNext);
            removableDataSubject.onCompleted();
            return removableDataSubject.toSingle();
        });
    }

    /**
     * Invoked by ReadAloudHandler each time a readingtracker_alignment element closes.
     */
    public interface ReadAloudDataParseListener {
        void ready(ReadAloudDataModel readAloudData);
    }
}
