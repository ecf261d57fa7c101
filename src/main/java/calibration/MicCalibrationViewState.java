/*
 * Models the microphone calibration screen as a closed set of singleton states: Idle, Calibrating,
 * Finished and three Error variants. Each Error carries a numeric id plus title, description and
 * drawable resource ids, and the companion maps an id back to its instance, so getId() and
 * fromId() turn an Error into an int and back.
 */
package calibration;

import app.resources2.DrawableIds;

import app.resources2.ResourceIdsLarge;

/**
 * View states of the microphone calibration screen.
 */
public abstract class MicCalibrationViewState {

    public static final class Idle extends MicCalibrationViewState {
        // single shared instance
        public static final Idle INSTANCE = new Idle();

        // private constructor keeps INSTANCE the only instance
        private Idle() {
        }
    }

    public static final class Calibrating extends MicCalibrationViewState {
        // single shared instance
        public static final Calibrating INSTANCE = new Calibrating();

        // private constructor keeps INSTANCE the only instance
        private Calibrating() {
        }
    }

    public static final class Finished extends MicCalibrationViewState {
        // single shared instance
        public static final Finished INSTANCE = new Finished();

        // private constructor keeps INSTANCE the only instance
        private Finished() {
        }
    }

    /**
     * Error state with its id and the resource ids shown for it.
     */
    public static abstract class Error extends MicCalibrationViewState {

        /**
         * Id that fromId matches against; the three errors use 0, 1 and 2.
         */
        private final int id;
        /**
         * Title and description come from ResourceIdsLarge, and color is filled from DrawableIds.
         */
        private final int title;
        private final int description;
        private final int color;

        public static final class TooQuiet extends Error {
            public static final TooQuiet INSTANCE = new TooQuiet();

            private TooQuiet() {
                super(0, ResourceIdsLarge.tooQuietTitle, ResourceIdsLarge.tooQuietDescription, DrawableIds.tooQuiet);
            }
        }

        public static final class Clipping extends Error {
            public static final Clipping INSTANCE = new Clipping();

            private Clipping(){
                super(1, ResourceIdsLarge.clippingTitle, ResourceIdsLarge.clippingDescription, DrawableIds.clipping);
            }
        }

        public static final class BackgroundNoise extends Error {
            public static final BackgroundNoise INSTANCE = new BackgroundNoise();

            private BackgroundNoise(){
                super(2, ResourceIdsLarge.backgroundNoiseTitle, ResourceIdsLarge.backgroundNoiseDescription, DrawableIds.backgroundNoise);
            }
        }

        /**
         * Private, yet the nested error classes can call it because they are declared inside
         * Error, so no other subclass can exist.
         */
        private Error(int id, int title, int description, int color) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.color = color;
        }

        public final int getId() {
            return id;
        }

        public final int getTitle() {
            return title;
        }

        public final int getDescription() {
            return description;
        }

        public final int getColor() {
            return color;
        }


        /**
         * The only Companion, since its constructor is private.
         */
        public static final Companion COMPANION = new Companion();

        public static final class Companion {

            /** Gives an error state with the specified ID. */
            public Error fromId(int id) {

                // Checks TooQuiet, Clipping and BackgroundNoise in that order; fromId(1), for
                // example, passes TooQuiet (id 0) and returns Clipping.INSTANCE.
                Error state = TooQuiet.INSTANCE;
                if(id==state.getId()){
                    return state;
                }
                state = Clipping.INSTANCE;

                if(id==state.getId()){
                    return state;
                }
                state = BackgroundNoise.INSTANCE;
                if(id==state.getId()){
                    return state;
                }

                // Any id other than 0, 1 or 2, such as 3 or -1, ends here.
                throw new IllegalArgumentException("No such MicCalibrationViewState.Error with id " + id);
            }


            private Companion(){}
        }
    }

    // private constructor limits subclasses to the nested states
    private MicCalibrationViewState() {
    }
}
