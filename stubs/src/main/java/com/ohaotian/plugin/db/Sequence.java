package com.ohaotian.plugin.db;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the ohaotian plugin's id sequence: unique long ids within this process.
 */
public class Sequence {

    private static final Sequence INSTANCE = new Sequence();

    private final AtomicLong last = new AtomicLong(System.currentTimeMillis() * 1000);

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public long nextId() {
        return last.incrementAndGet();
    }
}
