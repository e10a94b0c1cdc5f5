package com.ohaotian.plugin.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ohaotian plugin's Redis cache client: INCRBY / INCRBYFLOAT counters kept in memory.
 * A missing key counts as 0.
 */
public class CacheClient {

    private final Map<String, Number> values = new ConcurrentHashMap<>();

    public Long incrBy(String key, long delta) {
        return values.merge(key, delta, (old, add) -> old.longValue() + add.longValue()).longValue();
    }

    public Double incrByFloat(String key, double delta) {
        return values.merge(key, delta, (old, add) -> old.doubleValue() + add.doubleValue()).doubleValue();
    }
}
