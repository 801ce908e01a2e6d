package event;

/**
 * Интерфейс для получения событий.
 */

public interface EventListener {

        /**
         * Receives an event code, the area's name and code, and an isInside flag.
         */
        void onEvent(int eventCode, String areaName, String areaCode, boolean isInside);

}
