/*
 * Exposes a mutable public map of string keys to string values that starts empty, not null.
 */
package com.sellevo.signedblock.bean.common;

import java.util.HashMap;
import java.util.Map;

public class ContractCountBean {
    public Map<String, String> countValue = new HashMap<>();
}
