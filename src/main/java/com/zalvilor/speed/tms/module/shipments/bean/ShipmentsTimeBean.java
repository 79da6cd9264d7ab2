package com.zalvilor.speed.tms.module.shipments.bean;

/**
 * One entry of the load/unload time list (tms_load_unload_time/query_dateTime). No caller reads
 * an entry's fields, so it declares none and Gson skips every key of the reply.
 */
public class ShipmentsTimeBean {
}
