package com.galneno.speech;

/**
 * SonicEvent - A simple object that contains an event's source (who called it) and message (what it is)
 */

public class SonicEvent {
    
    /**
     * The message is stored as the event type that getType returns.
     */
    public SonicEvent(Object eventSource, String eventMessage){
        this._source = eventSource;
        this._type = eventMessage;
    }

    public Object getSource(){
        return this._source;
    }
    
    public String getType(){
        return this._type;
    }
    
    public String toString(){
        // Only the type is included in the string; the source is left out.
        return "SonicEvent::" + this._type;
    }

    protected String _type;
    protected Object _source;
}
