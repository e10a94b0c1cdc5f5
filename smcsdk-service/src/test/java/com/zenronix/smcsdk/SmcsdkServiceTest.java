/*
 * Runs the stock service through the Spring application context: operate requests change per-SKU
 * counts, queries read those counts back, refresh reloads them from the stock table for chosen
 * stockhouses, and the message consumer writes the counter tables, operation log and message log.
 * The query does not read the table itself: a row inserted by hand shows only once an operate or a
 * refresh has loaded it. All tests share one database and one cache.
 */
package com.zenronix.smcsdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.smcsdk.api.SmcsdkOperateStockNumService;
import com.zenronix.smcsdk.api.SmcsdkQryStockNumService;
import com.zenronix.smcsdk.api.SmcsdkRefreshRedisService;
import com.zenronix.smcsdk.api.bo.SmcsdkOperateStockNumReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkOperateStockNumRspBO;
import com.zenronix.smcsdk.api.bo.SmcsdkQryStockNumReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkStockNumInfoBO;
import com.zenronix.smcsdk.consumer.SmcsdkUpdateStockNumConsumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The five jobs through the application context; each test uses its own stockhouse and SKUs.
 */
@SpringBootTest
@AutoConfigureMockMvc
class SmcsdkServiceTest {

    @Autowired
    private SmcsdkOperateStockNumService operateService;
    @Autowired
    private SmcsdkQryStockNumService qryService;
    @Autowired
    private SmcsdkRefreshRedisService refreshService;
    @Autowired
    private SmcsdkUpdateStockNumConsumer consumer;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private MockMvc mockMvc;
    /**
     * Read from configuration so the message built by hand in the consumer test carries the
     * configured topic and tag.
     */
    @Value("${SMCSDK_UPDATE_STOCK_NUM_TOPIC}")
    private String topic;
    @Value("${SMCSDK_UPDATE_STOCK_NUM_TAG}")
    private String tag;

    @Test
    void operateRaisesAndLowersAndRollsBackWholeRequestOnShortage() {
        // Type 10 raises every listed SKU in one request: SKU 101 goes from 0 to 5 and SKU 102
        // from 0 to 2.
        assertEquals("0000", operate("10", "PO-1", "op", 101L, "5", 102L, "2").getRespCode());
        assertEquals(num("5"), qry("op", 101L));
        assertEquals(num("2"), qry("op", 102L));

        // Type 20 lowers the queried count: 5 - 1.5 = 3.5.
        assertEquals("0000", operate("20", "SO-1", "op", 101L, "1.5").getRespCode());
        assertEquals(num("3.5"), qry("op", 101L));

        // This request asks 3 of SKU 101, which shows 3.5, and 2.5 of SKU 102, which shows only 2;
        // it answers 0002 and neither SKU changes, so one short line stops the whole request.
        assertEquals("0002", operate("40", "SO-2", "op", 101L, "3", 102L, "2.5").getRespCode());
        assertEquals(num("3.5"), qry("op", 101L));
        assertEquals(num("2"), qry("op", 102L));
    }

    @Test
    void operateAnswers0001OnEmptyField() {
        // Only the object id is empty; the answer is 0001, nothing is applied, and a SKU never
        // touched queries as 0 rather than missing.
        SmcsdkOperateStockNumReqBO reqBO = request("10", "", "op", 103L, "1");
        assertEquals("0001", operateService.operateStockNum(reqBO).getRespCode());
        assertEquals(num("0"), qry("op", 103L));
    }

    @Test
    void operateChecksOldObjectInOperateLog() {
        assertEquals("0000", operate("10", "PO-3", "old", 201L, "4").getRespCode());
        SmcsdkOperateStockNumReqBO unknown = request("20", "SO-3", "old", 201L, "1");
        // With the check on, no earlier operation exists for PO-NONE, so the answer is 8888 and
        // the count stays 4.
        unknown.setCheckOldObject(true);
        unknown.setOldObjectId("PO-NONE");
        unknown.setOldObjectType("10");
        assertEquals("8888", operateService.operateStockNum(unknown).getRespCode());
        assertEquals(num("4"), qry("old", 201L));

        // PO-3 with type 10 is the object of this test's first operate, which the consumer logged,
        // so the check passes and 4 - 1 = 3.
        SmcsdkOperateStockNumReqBO known = request("20", "SO-3", "old", 201L, "1");
        known.setCheckOldObject(true);
        known.setOldObjectId("PO-3");
        known.setOldObjectType("10");
        assertEquals("0000", operateService.operateStockNum(known).getRespCode());
        assertEquals(num("3"), qry("old", 201L));
    }

    @Test
    void operateOnEmptyCacheStartsFromDatabase() {
        // The table holds 7 for SKU 301 and no count is loaded yet; adding 3 gives 10, so the
        // first operate starts from the table value, not from 0.
        insertSkuStockRow("db", 301L, "7");
        assertEquals("0000", operate("10", "PO-4", "db", 301L, "3").getRespCode());
        assertEquals(num("10"), qry("db", 301L));
    }

    @Test
    void queryAnswersDecimalsAnd0001WithoutStockhouse() {
        operate("10", "PO-5", "qry", 401L, "1.25");
        // BigDecimal.equals compares scale too, and the query answers at scale 6, so 1.25 is
        // checked as 1.250000.
        assertEquals(new BigDecimal("1.250000"), qry("qry", 401L));

        SmcsdkQryStockNumReqBO reqBO = new SmcsdkQryStockNumReqBO();
        reqBO.setStockhouseId("");
        reqBO.setSkuIds(Collections.singletonList(401L));
        assertEquals("0001", qryService.qryStockNum(reqBO).getRespCode());
    }

    @Test
    void refreshLoadsEveryPageOfTheFilteredRows() {
        List<Object[]> rows = new ArrayList<>();
        // SKU 500000 + n holds unsold count n, for n from 1 to 2001, all under stockhouse page.
        for (long skuId = 1; skuId <= 2001; skuId++) {
            rows.add(new Object[]{900000L + skuId, "page", 500000L + skuId, BigDecimal.valueOf(skuId)});
        }
        jdbcTemplate.batchUpdate("insert into smcsdk_sku_stock_info (sku_stock_id, stockhouse_id, sku_id, unsale_num) values (?, ?, ?, ?)", rows);
        insertSkuStockRow("other", 500001L, "9");

        SmcsdkRefreshRedisReqBO reqBO = new SmcsdkRefreshRedisReqBO();
        reqBO.setStockhouseIds(Collections.singletonList("page"));
        assertEquals("0000", refreshService.refreshRedis(reqBO).getRespCode());
        // Both the first and the last of the 2001 rows arrive, so the refresh read to the end of
        // the rows; the same SKU id under other still gives 0, so rows outside the listed
        // stockhouses are not loaded.
        assertEquals(num("1"), qry("page", 500001L));
        assertEquals(num("2001"), qry("page", 502001L));
        assertEquals(num("0"), qry("other", 500001L));
    }

    @Test
    void refreshOverHttp() throws Exception {
        insertSkuStockRow("http", 601L, "6");
        // The same refresh through the HTTP endpoint: the stockhouse list is the JSON body and
        // respCode is read from the JSON answer.
        mockMvc.perform(post("/smcsdk/refreshRedis").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"stockhouseIds\":[\"http\"]}"))
                .andExpect(jsonPath("$.respCode").value("0000"));
        assertEquals(num("6"), qry("http", 601L));
    }

    @Test
    void consumerRecordsEachOperationOnceInTheTables() {
        // Only this line names a supplier, so only it reaches the supplier counters: that row
        // stays at 5 and 5 below.
        SmcsdkOperateStockNumReqBO inStock = request("10", "PO-7", "mq", 701L, "5");
        inStock.getSmcsdkStockNumInfoBOs().get(0).setSupplierId("SUP-1");
        assertEquals("0000", operateService.operateStockNum(inStock).getRespCode());
        // The in-process producer calls the consumer inside each send, so the tables checked below
        // are already written when operate returns.
        assertEquals("0000", operate("20", "SO-7", "mq", 701L, "2").getRespCode());
        assertEquals("0000", operate("40", "SO-7", "mq", 701L, "1").getRespCode());

        String skuRow = "select total_num, unsale_num, lock_num, saled_num from smcsdk_sku_stock_info where stockhouse_id = 'mq' and sku_id = 701";
        // After +5, type 20 of 2 and type 40 of 1, the row reads total 5, unsold 5 - 2 = 3, locked
        // 1 and sold 1.
        assertEquals(Arrays.asList(num("5"), num("3"), num("1"), num("1")), numbers(skuRow));
        assertEquals(Arrays.asList(num("5"), num("5")), numbers(
                "select total_num, unsale_num from smcsdk_sup_stock_info where stockhouse_id = 'mq' and sku_id = 701 and supplier_id = 'SUP-1'"));
        assertEquals(3, count("select count(1) from smcsdk_stock_info_operate_log where stockhouse_id = 'mq' and sku_id = 701"));
        assertEquals(3, count("select count(1) from smcsdk_msg_log where stockhouse_id = 'mq' and sku_id = 701 and msg_status = '10'"));

        // Handing the first request to the consumer again changes no counter and adds no log row,
        // so a repeated message is not applied twice.
        consumer.onMessage(new ProxyMessage(topic, tag, JSON.toJSONString(inStock)));
        assertEquals(Arrays.asList(num("5"), num("3"), num("1"), num("1")), numbers(skuRow));
        assertEquals(3, count("select count(1) from smcsdk_stock_info_operate_log where stockhouse_id = 'mq' and sku_id = 701"));
    }

    @Test
    void operateGivesBackTheCachedNumberWhenTheMessageFails() {
        // A 65-character object id makes a database write fail with
        // DataIntegrityViolationException, which operate lets reach the caller; the count then
        // still queries 0.
        String objectId = String.join("", Collections.nCopies(65, "X"));
        assertThrows(DataIntegrityViolationException.class, () -> operate("10", objectId, "fail", 801L, "5"));
        assertEquals(num("0"), qry("fail", 801L));
    }

    @Test
    void consumerKeepsNoPartOfAFailedItemAndLogsItFailed() {
        SmcsdkOperateStockNumReqBO inStock = request("10", "PO-9", "part", 901L, "5");
        inStock.getSmcsdkStockNumInfoBOs().get(0).setSupplierId("SUP-9");
        // Renaming the operate-log table makes the consumer's write to it fail while it handles
        // the item.
        jdbcTemplate.execute("alter table smcsdk_stock_info_operate_log rename to smcsdk_operate_log_off");
        try {
            operateService.operateStockNum(inStock);
        } finally {
            jdbcTemplate.execute("alter table smcsdk_operate_log_off rename to smcsdk_stock_info_operate_log");
        }
        // Neither counter row of the failed item is kept, while its message-log row stays with
        // status 20.
        assertEquals(0, count("select count(1) from smcsdk_sup_stock_info where stockhouse_id = 'part'"));
        assertEquals(0, count("select count(1) from smcsdk_sku_stock_info where stockhouse_id = 'part'"));
        assertEquals(1, count("select count(1) from smcsdk_msg_log where stockhouse_id = 'part' and msg_status = '20'"));
    }

    /**
     * skuIdAndNums alternates a Long SKU id and a String quantity, e.g. 101L, "5", 102L, "2" gives
     * two lines; an odd count throws ArrayIndexOutOfBoundsException and other types
     * ClassCastException. Strings keep quantities such as 1.5 exact in new BigDecimal.
     */
    private SmcsdkOperateStockNumReqBO request(String operateType, String objectId, String stockhouseId, Object... skuIdAndNums) {
        SmcsdkOperateStockNumReqBO reqBO = new SmcsdkOperateStockNumReqBO();
        reqBO.setOperateType(operateType);
        reqBO.setObjectId(objectId);
        reqBO.setObjectType("10");
        reqBO.setOperateNo("test");
        List<SmcsdkStockNumInfoBO> infoBOs = new ArrayList<>();
        for (int i = 0; i < skuIdAndNums.length; i += 2) {
            SmcsdkStockNumInfoBO infoBO = new SmcsdkStockNumInfoBO();
            infoBO.setStockhouseId(stockhouseId);
            infoBO.setSkuId((Long) skuIdAndNums[i]);
            infoBO.setOperateNum(new BigDecimal((String) skuIdAndNums[i + 1]));
            infoBOs.add(infoBO);
        }
        reqBO.setSmcsdkStockNumInfoBOs(infoBOs);
        return reqBO;
    }

    private SmcsdkOperateStockNumRspBO operate(String operateType, String objectId, String stockhouseId, Object... skuIdAndNums) {
        return operateService.operateStockNum(request(operateType, objectId, stockhouseId, skuIdAndNums));
    }

    private BigDecimal qry(String stockhouseId, Long skuId) {
        SmcsdkQryStockNumReqBO reqBO = new SmcsdkQryStockNumReqBO();
        reqBO.setStockhouseId(stockhouseId);
        reqBO.setSkuIds(Collections.singletonList(skuId));
        return qryService.qryStockNum(reqBO).getSkuStockNumMap().get(skuId);
    }

    private void insertSkuStockRow(String stockhouseId, Long skuId, String unsaleNum) {
        // System.nanoTime() gives each inserted row its own id; only the id, stockhouse, SKU and
        // unsold columns are set.
        jdbcTemplate.update("insert into smcsdk_sku_stock_info (sku_stock_id, stockhouse_id, sku_id, unsale_num) values (?, ?, ?, ?)",
                System.nanoTime(), stockhouseId, skuId, new BigDecimal(unsaleNum));
    }

    private List<BigDecimal> numbers(String sql) {
        // queryForMap needs exactly one row and keeps the select-list order, so the list lines up
        // with the columns as written.
        Map<String, Object> row = jdbcTemplate.queryForMap(sql);
        List<BigDecimal> values = new ArrayList<>();
        for (Object value : row.values()) {
            values.add(num(value.toString()));
        }
        return values;
    }

    private int count(String sql) {
        return jdbcTemplate.queryForObject(sql, Integer.class);
    }

    private static BigDecimal num(String value) {
        // setScale(6) without a rounding mode throws ArithmeticException past six decimals;
        // num("3.5") gives 3.500000, matching the scale of stored and queried values.
        return new BigDecimal(value).setScale(6);
    }
}
