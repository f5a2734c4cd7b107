/*
 * Wraps one emoji record under data, where ids, type and times all arrive as strings and
 * emoji_source holds the bracketed text code shown in the sample.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class EmojisResponse implements Serializable {

    public EmojiBean data;

    public static class EmojiBean implements Serializable {
        /**
         * emoji_id : 21
         * emoji_type : 3
         * emoji_name : 愤怒
         * emoji_source : [小怒]
         * update_time : 1497405605
         * add_time : 1497405605
         */

        public String emoji_id;
        public String emoji_type;
        public String emoji_name;
        public String emoji_source;
        /**
         * Not present in the sample; it stays null when the response omits it.
         */
        public String emoji_link;
        /**
         * These times are numbers carried as strings, so callers must parse them before comparing.
         */
        public String update_time;
        public String add_time;


    }
}
