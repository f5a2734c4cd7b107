/*
 * Builds the index letter and pinyin search data for phone contacts, and filters contacts by a
 * query. Index letters come from a system sort key or from the name, using CharacterParser for
 * Chinese characters. parseSortKey reads keys that already mix pinyin and characters, while
 * parseSortKeyLollipop builds pinyin from the characters alone. search matches against the
 * SortToken those produce.
 */
package com.sellevo.signedblock.utils.contact;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录拼音：索引字母、拼音解析、搜索
 */
public class PinYinUtils {

    /**
     * 由系统排序字段取索引字母，取不到返回 null
     */
    public static String getSortLetterBySortKey(String sortKey, CharacterParser characterParser) {
        if (TextUtils.isEmpty(sortKey)) {
            // Null or blank keys return null rather than "#", unlike getSortLetter.
            return null;
        }
        String key = sortKey.trim();
        if (key.isEmpty()) {
            return null;
        }
        String letter = key.substring(0, 1);
        if (!letter.matches("[A-Za-z]")) {
            // A non-Latin first character is turned into pinyin and its first letter taken, e.g.
            // "张" gives "z"; a digit such as "1" stays "1" and ends as "#".
            letter = characterParser.getSelling(letter);
            letter = letter.isEmpty() ? "#" : letter.substring(0, 1);
        }
        letter = letter.toUpperCase(Locale.ROOT);
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /**
     * 由姓名取索引字母
     */
    public static String getSortLetter(String name, CharacterParser characterParser) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String pinyin = characterParser.getSelling(name);
        // The whole name is converted but only the first letter is used, e.g. "李四" gives "lisi"
        // and then "L".
        String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /**
     * 低版本排序字段："ZHANG 张 SAN 三"
     */
    public static SortModel.SortToken parseSortKey(String sortKey) {
        SortModel.SortToken token = new SortModel.SortToken();
        if (TextUtils.isEmpty(sortKey)) {
            return token;
        }
        StringBuilder simple = new StringBuilder();
        StringBuilder whole = new StringBuilder();
        StringBuilder chName = new StringBuilder();
        // Example: "ZHANG 张 SAN 三" yields simpleSpell "ZS", wholeSpell "ZHANGSAN" and chName "张三";
        // empty pieces from repeated spaces are skipped.
        for (String part : sortKey.trim().split(" ")) {
            if (part.isEmpty()) {
                continue;
            }
            if (part.matches("[A-Za-z]+")) {
                simple.append(part.charAt(0));
                whole.append(part);
            } else {
                chName.append(part);
            }
        }
        token.simpleSpell = simple.toString();
        token.wholeSpell = whole.toString();
        token.chName = chName.toString();
        return token;
    }

    /**
     * 5.0 及以上的排序字段只有汉字，拼音由 characterParser 生成
     */
    public static SortModel.SortToken parseSortKeyLollipop(String sortKey, CharacterParser characterParser) {
        SortModel.SortToken token = new SortModel.SortToken();
        if (TextUtils.isEmpty(sortKey)) {
            return token;
        }
        StringBuilder simple = new StringBuilder();
        StringBuilder whole = new StringBuilder();
        for (int i = 0; i < sortKey.length(); i++) {
            String py = characterParser.convert(String.valueOf(sortKey.charAt(i)));
            // Characters with no pinyin are skipped, e.g. "张三" gives simpleSpell "zs" and
            // wholeSpell "zhangsan"; chName keeps the key as given.
            if (!py.isEmpty()) {
                simple.append(py.charAt(0));
                whole.append(py);
            }
        }
        token.simpleSpell = simple.toString();
        token.wholeSpell = whole.toString();
        token.chName = sortKey;
        return token;
    }

    /**
     * 按号码、姓名、简拼、全拼搜索
     */
    public static List<SortModel> search(String str, List<SortModel> list) {
        ArrayList<SortModel> result = new ArrayList<>();
        // str must not be null; an empty query matches every contact, since every string contains
        // "".
        String lower = str.toLowerCase(Locale.ROOT);
        for (SortModel model : list) {
            // Number matching ignores spaces in the stored number but not in the query, and name
            // matching is case-sensitive; both spellings are compared in lowercase, so "ZS" finds
            // a contact whose simpleSpell is "zs".
            if ((model.number != null && model.number.replace(" ", "").contains(str))
                    || (model.name != null && model.name.contains(str))
                    || model.sortToken.simpleSpell.toLowerCase(Locale.ROOT).contains(lower)
                    || model.sortToken.wholeSpell.toLowerCase(Locale.ROOT).contains(lower)) {
                result.add(model);
            }
        }
        return result;
    }
}
