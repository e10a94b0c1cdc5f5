/*
 * Applies a stock change request to the sellable quantity held in the cache and then publishes the
 * whole request to a message queue. Each counter lives under STOCK_SALE_NUM_<stockhouseId>_<skuId>
 * as a long, which is the quantity multiplied by MULTIPLIER_FACTOR. operateStockNum validates the
 * request first. If asked, it then checks that an earlier triggering object was logged. Next it
 * adds for in-stock types or subtracts for out-stock types, and it sends the message last.
 * Counters that fail partway are put back: outStock restores them when stock runs negative, and
 * the send path reverses every counter when publishing throws.
 */
package com.zenronix.smcsdk.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.smcsdk.api.SmcsdkOperateStockNumService;
import com.zenronix.smcsdk.api.SmcsdkRefreshRedisService;
import com.zenronix.smcsdk.api.bo.SmcsdkOperateStockNumReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkOperateStockNumRspBO;
import com.zenronix.smcsdk.api.bo.SmcsdkRefreshRedisReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkStockNumInfoBO;
import com.zenronix.smcsdk.constant.SmcsdkConstant;
import com.zenronix.smcsdk.constant.SmcsdkRespCodeConstant;
import com.zenronix.smcsdk.dao.SmcsdkStockInfoOperateLogMapper;
import com.zenronix.smcsdk.dao.po.SmcsdkStockInfoOperateLogPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcsdkOperateStockNumServiceImpl implements SmcsdkOperateStockNumService {

    private static final Logger log = LoggerFactory.getLogger(SmcsdkOperateStockNumServiceImpl.class);

    /**
     * Provides the atomic incrBy used both to read counters (delta 0) and to change them.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * Publishes the serialized request to mqTopic with mqTag after the counters have been updated.
     */
    @Resource(name = "smcsdkUpdateStockNumProducer")
    private ProxyMessageProducer smcsdkUpdateStockNumProducer;

    @Value("${SMCSDK_UPDATE_STOCK_NUM_TAG}")
    private String mqTag;
    @Value("${SMCSDK_UPDATE_STOCK_NUM_TOPIC}")
    private String mqTopic;

    @Autowired
    private SmcsdkRefreshRedisService smcsdkRefreshRedisService;

    @Autowired
    private SmcsdkStockInfoOperateLogMapper smcsdkStockInfoOperateLogMapper;

    /**
     * Filled once by the static initializer; an operateType found in neither set changes no
     * counters but is still sent as a message.
     */
    private static final Set<String> IN_STOCK_SET = new HashSet<>();
    private static final Set<String> OUT_STOCK_SET = new HashSet<>();

    static {
        initialize();
    }

    /**
     * Validation and the optional old-object check both run before any counter is touched, so
     * their failures return an error response with nothing to undo.
     */
    @Override
    public SmcsdkOperateStockNumRspBO operateStockNum(SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        SmcsdkOperateStockNumRspBO rspBO = new SmcsdkOperateStockNumRspBO();
        rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(SmcsdkRespCodeConstant.RESP_DESC_SUCCESS);
        // validParam reports problems by writing into rspBO rather than by throwing, so the
        // response code must be checked right after the call.
        validParam(rspBO, smcsdkOperateStockNumReqBO);
        if (!SmcsdkRespCodeConstant.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
            return rspBO;
        }

        String operateType = smcsdkOperateStockNumReqBO.getOperateType();

        if (smcsdkOperateStockNumReqBO.getCheckOldObject()) {
            SmcsdkStockInfoOperateLogPO qryPO = new SmcsdkStockInfoOperateLogPO();
            qryPO.setObjectId(smcsdkOperateStockNumReqBO.getOldObjectId());
            qryPO.setObjectType(smcsdkOperateStockNumReqBO.getOldObjectType());
            // Looks up the operate log by the old object's id and type; no matching rows means the
            // referenced earlier document is unknown, and the request is rejected.
            if (CollectionUtils.isEmpty(smcsdkStockInfoOperateLogMapper.selectForCheckPreObjectId(qryPO))) {
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("历史触发单号【" + smcsdkOperateStockNumReqBO.getOldObjectId() + "】不存在");
                return rspBO;
            }
        }

        // An in-stock change cannot fail here; an out-stock change may set a stock-shortage code,
        // in which case outStock has already restored its counters and no message is sent.
        if (IN_STOCK_SET.contains(operateType)) {
            instock(smcsdkOperateStockNumReqBO);
        } else if (OUT_STOCK_SET.contains(operateType)) {
            outStock(rspBO, smcsdkOperateStockNumReqBO);
            if (!SmcsdkRespCodeConstant.RESP_CODE_SUCCESS.equals(rspBO.getRespCode())) {
                return rspBO;
            }
        }
        // Runs only after every counter change has been applied, so a consumer of the message sees
        // a request the cache has already accepted.
        try {
            sendMessage(smcsdkOperateStockNumReqBO);
        } catch (RuntimeException e) {
            //消息发送失败，回退已改的可售数量
            long sign = IN_STOCK_SET.contains(operateType) ? -1L : OUT_STOCK_SET.contains(operateType) ? 1L : 0L;
            // The sign is the opposite of what was applied: -1 undoes an in-stock addition, +1
            // undoes an out-stock subtraction, and 0 leaves counters of unlisted types alone; the
            // exception is rethrown afterwards.
            for (SmcsdkStockNumInfoBO bo : smcsdkOperateStockNumReqBO.getSmcsdkStockNumInfoBOs()) {
                // The amount is rebuilt with the same scaling as the original change, so with
                // factor F an operateNum of 2.5 is undone by 2.5*F, cut to a long by longValue().
                cacheClient.incrBy("STOCK_SALE_NUM_"+bo.getStockhouseId()+"_"+bo.getSkuId(), sign * bo.getOperateNum().multiply(SmcsdkConstant.MULTIPLIER_FACTOR).longValue());
            }
            throw e;
        }

        return rspBO;
    }

    /**
     * Stops at the first failing check, so only one problem is reported per call. Each failure,
     * including a negative quantity, uses the param-empty response code.
     */
    private void validParam(SmcsdkOperateStockNumRspBO rspBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        if (StringUtils.isEmpty(smcsdkOperateStockNumReqBO.getOperateType())) {
            rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
            rspBO.setRespDesc("入参【operateType】为空！");
            return;
        }
        if (StringUtils.isEmpty(smcsdkOperateStockNumReqBO.getObjectId())) {
            rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
            rspBO.setRespDesc("入参【objectId】为空！");
            return;
        }
        if (StringUtils.isEmpty(smcsdkOperateStockNumReqBO.getObjectType())) {
            rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
            rspBO.setRespDesc("入参【objectType】为空！");
            return;
        }
        if (CollectionUtils.isEmpty(smcsdkOperateStockNumReqBO.getSmcsdkStockNumInfoBOs())) {
            rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
            rspBO.setRespDesc("入参【smcsdkStockNumInfoBOs】为空！");
            return;
        }

        // Every line item must carry skuId, stockhouseId and a non-null operateNum.
        for (SmcsdkStockNumInfoBO bo : smcsdkOperateStockNumReqBO.getSmcsdkStockNumInfoBOs()) {
            if (StringUtils.isEmpty(bo.getSkuId())) {
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
                rspBO.setRespDesc("入参【skuId】为空！");
                return;
            }
            if (StringUtils.isEmpty(bo.getStockhouseId())) {
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
                rspBO.setRespDesc("入参【stockhouseId】为空！");
                return;
            }
            if (bo.getOperateNum() == null) {
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
                rspBO.setRespDesc("入参【operateNum】为空！");
                return;
            }
            // Zero passes because only signum() < 0 is rejected; a zero quantity leaves the
            // counter unchanged.
            if (bo.getOperateNum().signum() < 0) {
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
                rspBO.setRespDesc("入参【operateNum】不能为负数！");
                return;
            }
        }
        // The old object's type and id are required only when checkOldObject is set, matching the
        // log lookup in operateStockNum.
        if (smcsdkOperateStockNumReqBO.getCheckOldObject()) {
            if (StringUtils.isEmpty(smcsdkOperateStockNumReqBO.getOldObjectType())) {
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
                rspBO.setRespDesc("入参【oldObjectType】为空！");
                return;
            }
            if (StringUtils.isEmpty(smcsdkOperateStockNumReqBO.getOldObjectId())) {
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_PARAM_EMPTY_ERROR);
                rspBO.setRespDesc("入参【oldObjectId】为空！");
                return;
            }
        }
    }

    /**
     * The caller's request object is changed here: setUniKey gives it a fresh sequence id before
     * serialization, so every send, retries included, carries a new key.
     */
    private void sendMessage(SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        smcsdkOperateStockNumReqBO.setUniKey(Sequence.getInstance().nextId());
        log.info("发消息更新库存信息参数为:" + JSON.toJSONString(smcsdkOperateStockNumReqBO));
        ProxyMessage proxyMessage = new ProxyMessage(mqTopic, mqTag, JSON.toJSONString(smcsdkOperateStockNumReqBO));
        // A RuntimeException thrown by send propagates to operateStockNum, which undoes the
        // counter changes.
        ProxySendResult result = smcsdkUpdateStockNumProducer.send(proxyMessage);
        log.info("发消息更新库存信息完成结果为：" + JSON.toJSONString(result));
    }

    /**
     * Subtracts each line item in list order and stops at the first counter that drops below zero.
     * Items after that one are never touched.
     */
    private void outStock(SmcsdkOperateStockNumRspBO rspBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        List<SmcsdkStockNumInfoBO> smcsdkStockNumInfoBOs = smcsdkOperateStockNumReqBO.getSmcsdkStockNumInfoBOs();
        List<SmcsdkStockNumInfoBO> skuInfoBOList = new ArrayList<>();
        for (SmcsdkStockNumInfoBO bo : smcsdkStockNumInfoBOs) {
            String redisKey = "STOCK_SALE_NUM_"+bo.getStockhouseId();
            //更新前的数量
            Long oldcurrenNum = cacheClient.incrBy(redisKey+"_"+bo.getSkuId(),0L);
            log.info("出库更新前的可售数量为"+oldcurrenNum);
            // A reading of 0 asks the refresh service to reload this SKU before subtracting. The
            // refresh request carries only the skuId and no stockhouse.
            if(oldcurrenNum==0){
                //去刷新redis
                SmcsdkRefreshRedisReqBO smcsdkRefreshRedisReqBO = new SmcsdkRefreshRedisReqBO();
                smcsdkRefreshRedisReqBO.setSkuIds(Arrays.asList(bo.getSkuId()));
                smcsdkRefreshRedisService.refreshRedis(smcsdkRefreshRedisReqBO);
            }
            // The subtraction and the shortage test work on the value incrBy returns, so
            // concurrent callers each see their own result and no separate read-then-write is
            // needed.
            Long currenNum = cacheClient.incrBy(redisKey+"_"+bo.getSkuId(),-bo.getOperateNum().multiply(SmcsdkConstant.MULTIPLIER_FACTOR).longValue());
            log.info("出库更新后的可售数量为"+currenNum);
            // The current item goes into the list before the check, so the rollback below restores
            // the item that went negative as well as every earlier one.
            skuInfoBOList.add(bo);
            // Example in scaled units: item A has 3 and asks 2, leaving 1; item B has 1 and asks
            // 5, leaving -4. Both are added back, giving A 3 and B 1, and the shortage code names
            // B.
            if (currenNum < 0) {
                //库存不足，得回退数据
                for (SmcsdkStockNumInfoBO smcsdkStockNumInfoBO : skuInfoBOList) {
                    cacheClient.incrBy("STOCK_SALE_NUM_"+smcsdkStockNumInfoBO.getStockhouseId()+"_"+smcsdkStockNumInfoBO.getSkuId(), smcsdkStockNumInfoBO.getOperateNum().multiply(SmcsdkConstant.MULTIPLIER_FACTOR).longValue());
                }
                rspBO.setRespCode(SmcsdkRespCodeConstant.RESP_CODE_STOCK_NOT_HAVE_ERROR);
                rspBO.setRespDesc("skuId【"+bo.getSkuId()+"】库存不足");
                return;
            }
        }
    }

    /**
     * Adds each line item's scaled quantity. It reports no error, because an addition cannot cause
     * a shortage.
     */
    private void instock(SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        List<SmcsdkStockNumInfoBO> smcsdkStockNumInfoBOs = smcsdkOperateStockNumReqBO.getSmcsdkStockNumInfoBOs();
        for (SmcsdkStockNumInfoBO bo : smcsdkStockNumInfoBOs) {
            String redisKey = "STOCK_SALE_NUM_"+bo.getStockhouseId();
            //更新前的数量
            Long currenNum = cacheClient.incrBy(redisKey+"_"+bo.getSkuId(),0L);
            log.info("入库更新前的可售数量为"+currenNum);
            // As in outStock, a counter reading 0 triggers a refresh for this SKU before the
            // addition is applied.
            if(currenNum==0){
                //去刷新redis
                SmcsdkRefreshRedisReqBO smcsdkRefreshRedisReqBO = new SmcsdkRefreshRedisReqBO();
                smcsdkRefreshRedisReqBO.setSkuIds(Arrays.asList(bo.getSkuId()));
                smcsdkRefreshRedisService.refreshRedis(smcsdkRefreshRedisReqBO);
            }
            Long count = cacheClient.incrBy(redisKey+"_"+bo.getSkuId(),bo.getOperateNum().multiply(SmcsdkConstant.MULTIPLIER_FACTOR).longValue());
            log.info("入库更新后的可售数量为"+count);
        }
    }

    /**
     * Runs from the static block, so both sets are filled before any request is served. The three
     * in-stock types add to counters and the two out-stock types subtract.
     */
    private static void initialize() {
        //入库的objectType
        IN_STOCK_SET.add(SmcsdkConstant.operateType.PURCHASE_IN_STOCK);
        IN_STOCK_SET.add(SmcsdkConstant.operateType.SALE_UN_LOCK_STOCK);
        IN_STOCK_SET.add(SmcsdkConstant.operateType.SALE_RETURN_IN_STOCK);
        //出库的objectType
        OUT_STOCK_SET.add(SmcsdkConstant.operateType.SALE_LOCK_STOCK);
        OUT_STOCK_SET.add(SmcsdkConstant.operateType.SALE_OUT_STOCK);
    }
}
