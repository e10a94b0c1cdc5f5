/*
 * Consumes stock-change messages and applies each item's quantity change to a per-SKU stock row
 * and, when a supplier is given, to a per-supplier stock row. onMessage parses the payload, then
 * for every item builds a unique key and records a message-log row; a duplicate-key failure on
 * that row marks a repeat delivery. It then makes sure the stock rows exist, writes the quantities
 * derived from the operation type, and appends an operate-log row. All items share one Spring
 * transaction, but each item's stock work runs after its own savepoint, so a failing item is
 * undone and flagged in the message log while the others keep their changes. getSmcsdkStockNumBO
 * maps the five known operation types to signed quantity fields.
 */
package com.zenronix.smcsdk.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.smcsdk.api.bo.SmcsdkOperateStockNumReqBO;
import com.zenronix.smcsdk.api.bo.SmcsdkStockNumInfoBO;
import com.zenronix.smcsdk.bo.SmcsdkStockNumBO;
import com.zenronix.smcsdk.constant.SmcsdkConstant;
import com.zenronix.smcsdk.dao.SmcsdkMsgLogMapper;
import com.zenronix.smcsdk.dao.SmcsdkSkuStockInfoMapper;
import com.zenronix.smcsdk.dao.SmcsdkStockInfoOperateLogMapper;
import com.zenronix.smcsdk.dao.SmcsdkSupStockInfoMapper;
import com.zenronix.smcsdk.dao.po.SmcsdkMsgLogPO;
import com.zenronix.smcsdk.dao.po.SmcsdkSkuStockInfoPO;
import com.zenronix.smcsdk.dao.po.SmcsdkStockInfoOperateLogPO;
import com.zenronix.smcsdk.dao.po.SmcsdkSupStockInfoPO;

import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.StringUtils;

/**
 * The mappers come in by field injection, and the savepoint calls in onMessage need an active
 * Spring transaction; TransactionAspectSupport.currentTransactionStatus throws when none is bound.
 */
@Slf4j
public class SmcsdkUpdateStockNumConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    /**
     * Message-log table. Its insert doubles as the duplicate-delivery check, and its row is later
     * switched to the fail status when an item's stock work throws.
     */
    @Autowired
    private SmcsdkMsgLogMapper smcsdkMsgLogMapper;
    @Autowired
    private SmcsdkSupStockInfoMapper smcsdkSupStockInfoMapper;
    @Autowired
    private SmcsdkSkuStockInfoMapper smcsdkSkuStockInfoMapper;
    @Autowired
    private SmcsdkStockInfoOperateLogMapper smcsdkStockInfoOperateLogMapper;


    /**
     * Because rollbackFor is Throwable, any exception that escapes the method rolls back every
     * item's stock changes and message-log rows written so far in this call, not just the current
     * item's. Such exceptions include a non-duplicate failure in checkMessage.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO = JSON.parseObject(message.getContent(), new TypeReference<SmcsdkOperateStockNumReqBO>() {
        });
        log.info("库存数量更新消费者入参为：" + JSON.toJSONString(smcsdkOperateStockNumReqBO));
        // When parsing yields null, no item is processed and the method still reports the message
        // as consumed.
        if (null != smcsdkOperateStockNumReqBO) {
            List<SmcsdkStockNumInfoBO> smcsdkStockNumInfoBOs = smcsdkOperateStockNumReqBO.getSmcsdkStockNumInfoBOs();
            for (SmcsdkStockNumInfoBO smcsdkStockNumInfoBO : smcsdkStockNumInfoBOs) {
                // Example: uniKey "U1", stockhouse "W2", SKU "S3" and supplier "P4" give
                // "U1_W2_S3_P4"; without a supplier the key is "U1_W2_S3".
                String unikey = smcsdkOperateStockNumReqBO.getUniKey() + "_" +
                        smcsdkStockNumInfoBO.getStockhouseId() + "_" +
                        smcsdkStockNumInfoBO.getSkuId();

                // hasText is false for null, empty and whitespace-only ids, so all three produce
                // the supplier-less key.
                if (StringUtils.hasText(smcsdkStockNumInfoBO.getSupplierId())) {
                    unikey = unikey + "_" + smcsdkStockNumInfoBO.getSupplierId();
                }

                //消息日志以及唯一性校验（重复消费校验）
                Boolean checkMessageFlag = checkMessage(unikey, smcsdkStockNumInfoBO, smcsdkOperateStockNumReqBO, message);
                // True means this key was already logged, so the item is skipped without touching
                // stock.
                if (checkMessageFlag) {
                    continue;
                }

                // The savepoint is taken after checkMessage, so rolling back to it keeps this
                // item's message-log row, which the catch block then marks failed. Work from
                // earlier items stays in the transaction.
                Object savepoint = TransactionAspectSupport.currentTransactionStatus().createSavepoint();
                try {
                    // Supplier rows are maintained only when a supplier id has text; the SKU row
                    // is maintained for every item.
                    if (StringUtils.hasText(smcsdkStockNumInfoBO.getSupplierId())) {
                        //供应商库存信息唯一性校验（即判断是否已经存在）
                        Boolean checkSupStockInfoFlag = checkSupStockInfo(smcsdkStockNumInfoBO, smcsdkOperateStockNumReqBO);
                        //供应商库存信息不存在的话就新增
                        if (!checkSupStockInfoFlag) {
                            // The insert sets only keys, id and creation info. In both branches
                            // the quantities are written by the update call that follows.
                            insertSupStockInfo(smcsdkStockNumInfoBO, smcsdkOperateStockNumReqBO);
                        }
                        //供应商库存信息更新操作
                        updateSupStockInfo(smcsdkStockNumInfoBO, smcsdkOperateStockNumReqBO);
                    }
                    //单品库存信息唯一性校验（即判断是否已经存在）
                    Boolean checkSkuStockInfoFlag = checkSkuStockInfo(smcsdkStockNumInfoBO, smcsdkOperateStockNumReqBO);
                    //单品库存信息不存在的话就新增
                    if (!checkSkuStockInfoFlag) {
                        // Same create-then-update pattern as the supplier row. If another consumer
                        // creates the row between the check and this insert, insertSkuStockInfo
                        // tolerates it.
                        insertSkuStockInfo(smcsdkStockNumInfoBO, smcsdkOperateStockNumReqBO);
                    }
                    //单品库存信息更新操作
                    updateSkuStockInfo(smcsdkStockNumInfoBO, smcsdkOperateStockNumReqBO);
                    //插入日志
                    SmcsdkStockInfoOperateLogPO smcsdkStockInfoOperateLogPO = new SmcsdkStockInfoOperateLogPO();
                    // The operate log is written after both updates, so rolling back to the
                    // savepoint removes it together with a failed item's stock changes.
                    smcsdkStockInfoOperateLogPO.setOperateLogId(Sequence.getInstance().nextId());
                    smcsdkStockInfoOperateLogPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
                    smcsdkStockInfoOperateLogPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
                    smcsdkStockInfoOperateLogPO.setSupplierId(smcsdkStockNumInfoBO.getSupplierId());
                    smcsdkStockInfoOperateLogPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
                    smcsdkStockInfoOperateLogPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());
                    smcsdkStockInfoOperateLogPO.setOperateType(smcsdkOperateStockNumReqBO.getOperateType());
                    smcsdkStockInfoOperateLogPO.setOperateTime(new Date());
                    smcsdkStockInfoOperateLogPO.setOperateNo(smcsdkOperateStockNumReqBO.getOperateNo());
                    smcsdkStockInfoOperateLogPO.setObjectId(smcsdkOperateStockNumReqBO.getObjectId());
                    smcsdkStockInfoOperateLogPO.setObjectType(smcsdkOperateStockNumReqBO.getObjectType());
                    smcsdkStockInfoOperateLogPO.setOperateNum(smcsdkStockNumInfoBO.getOperateNum());
                    smcsdkStockInfoOperateLogMapper.insert(smcsdkStockInfoOperateLogPO);
                } catch (Exception e) {
                    // Any exception from the stock steps lands here. Examples are a non-duplicate
                    // insert failure rethrown by the insert helpers, or a NullPointerException
                    // from negate when operateNum is null for lock, unlock or sale-out.
                    log.error("消费者异常", e);
                    //回退本条已做的库存变更
                    TransactionAspectSupport.currentTransactionStatus().rollbackToSavepoint(savepoint);
                    //处理异常时将消息日志状态更新为消费异常
                    SmcsdkMsgLogPO smcsdkMsgLogPO = new SmcsdkMsgLogPO();
                    // updateByUnikey targets the row that checkMessage inserted for this item's
                    // unikey, with the share ids passed alongside it as in every other query here.
                    smcsdkMsgLogPO.setMsgStatus(SmcsdkConstant.msgStatus.fail);
                    smcsdkMsgLogPO.setUnikey(unikey);
                    smcsdkMsgLogPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
                    smcsdkMsgLogPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
                    //记录失败原因，超过2048则截断后存入数据库
                    String failReson = e.getMessage();
                    // A 2049-character message is stored as its first 2047 characters. Messages of
                    // 2048 characters or fewer are stored unchanged, and a null message is stored
                    // as null.
                    if (failReson != null && failReson.length() > 2048){
                        failReson =failReson.substring(0,2047);
                    }
                    smcsdkMsgLogPO.setFailReson(failReson);
                    smcsdkMsgLogMapper.updateByUnikey(smcsdkMsgLogPO);
                }
            }
        }
        // Returned whenever the method finishes normally, even when some items failed; those
        // failures show only through the fail status in the message log.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 供应商库信息更新
     *
     * @param smcsdkStockNumInfoBO
     * @param smcsdkOperateStockNumReqBO
     */
    private void updateSupStockInfo(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        // Recomputes the same quantities as the SKU update from the operation type. For an unknown
        // type the result is null, and the update is still issued with only keys, update time and
        // update number.
        SmcsdkStockNumBO smcsdkStockNumBO = getSmcsdkStockNumBO(smcsdkOperateStockNumReqBO.getOperateType(), smcsdkStockNumInfoBO);
        SmcsdkSupStockInfoPO smcsdkSupStockInfoPO = new SmcsdkSupStockInfoPO();

        smcsdkSupStockInfoPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
        smcsdkSupStockInfoPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
        smcsdkSupStockInfoPO.setUpdateTime(new Date());
        smcsdkSupStockInfoPO.setUpdateNo(smcsdkOperateStockNumReqBO.getOperateNo());
        smcsdkSupStockInfoPO.setSupplierId(smcsdkStockNumInfoBO.getSupplierId());
        smcsdkSupStockInfoPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
        smcsdkSupStockInfoPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());

        // cancelStock is not copied here, so a sale return changes only unsaleNum on the supplier
        // row.
        if (smcsdkStockNumBO != null) {
            smcsdkSupStockInfoPO.setTotalNum(smcsdkStockNumBO.getTotalNum());
            smcsdkSupStockInfoPO.setUnsaleNum(smcsdkStockNumBO.getUnsaleNum());
            smcsdkSupStockInfoPO.setLockNum(smcsdkStockNumBO.getLockNum());
            smcsdkSupStockInfoPO.setSaledNum(smcsdkStockNumBO.getSaledNum());
        }
        smcsdkSupStockInfoMapper.updateSupStockInfo(smcsdkSupStockInfoPO);
    }

    /**
     * 单品库存信息更新
     *
     * @param smcsdkStockNumInfoBO
     * @param smcsdkOperateStockNumReqBO
     */
    private void updateSkuStockInfo(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        SmcsdkStockNumBO smcsdkStockNumBO = getSmcsdkStockNumBO(smcsdkOperateStockNumReqBO.getOperateType(), smcsdkStockNumInfoBO);
        SmcsdkSkuStockInfoPO smcsdkSkuStockInfoPO = new SmcsdkSkuStockInfoPO();

        smcsdkSkuStockInfoPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
        smcsdkSkuStockInfoPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
        smcsdkSkuStockInfoPO.setUpdateTime(new Date());
        smcsdkSkuStockInfoPO.setUpdateNo(smcsdkOperateStockNumReqBO.getOperateNo());
        smcsdkSkuStockInfoPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
        smcsdkSkuStockInfoPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());

        // Unlike the supplier update, cancelStock is copied here: a sale return of 4 sets
        // unsaleNum 4 and cancelStock 4 on the SKU row.
        if (smcsdkStockNumBO != null) {
            smcsdkSkuStockInfoPO.setTotalNum(smcsdkStockNumBO.getTotalNum());
            smcsdkSkuStockInfoPO.setUnsaleNum(smcsdkStockNumBO.getUnsaleNum());
            smcsdkSkuStockInfoPO.setLockNum(smcsdkStockNumBO.getLockNum());
            smcsdkSkuStockInfoPO.setSaledNum(smcsdkStockNumBO.getSaledNum());
            smcsdkSkuStockInfoPO.setCancelStock(smcsdkStockNumBO.getCancelStock());
        }
        smcsdkSkuStockInfoMapper.updateSkuStockInfo(smcsdkSkuStockInfoPO);
    }

    /**
     * 单品库存信息新增
     *
     * @param smcsdkStockNumInfoBO
     * @param smcsdkOperateStockNumReqBO
     */
    private void insertSkuStockInfo(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        // No quantities are set, so the new row gets its numbers from the updateSkuStockInfo call
        // that onMessage makes next.
        SmcsdkSkuStockInfoPO smcsdkSkuStockInfoPO = new SmcsdkSkuStockInfoPO();
        smcsdkSkuStockInfoPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
        smcsdkSkuStockInfoPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
        smcsdkSkuStockInfoPO.setSkuStockId(Sequence.getInstance().nextId());
        smcsdkSkuStockInfoPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
        smcsdkSkuStockInfoPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());
        smcsdkSkuStockInfoPO.setCreateTime(new Date());
        smcsdkSkuStockInfoPO.setCreateNo(smcsdkOperateStockNumReqBO.getOperateNo());
        try{
            smcsdkSkuStockInfoMapper.insert(smcsdkSkuStockInfoPO);
        }catch (Exception e){
            //防止信息唯一性校验后并发情况下其他线程插入数据重复报错处理
            if (e instanceof DuplicateKeyException){
                log.info("单品库存信息已存在");
            } else {
                // Any other failure propagates to onMessage, which rolls back to the item's
                // savepoint and marks the message log failed.
                throw e;
            }
        }

    }

    /**
     * 供应商库信息插入
     *
     * @param smcsdkStockNumInfoBO
     * @param smcsdkOperateStockNumReqBO
     */
    private void insertSupStockInfo(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        SmcsdkSupStockInfoPO smcsdkSupStockInfoPO = new SmcsdkSupStockInfoPO();
        smcsdkSupStockInfoPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
        smcsdkSupStockInfoPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
        // Ids come from the shared Sequence generator, the same source used for message-log and
        // operate-log ids.
        smcsdkSupStockInfoPO.setSupStockId(Sequence.getInstance().nextId());
        smcsdkSupStockInfoPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
        smcsdkSupStockInfoPO.setSupplierId(smcsdkStockNumInfoBO.getSupplierId());
        smcsdkSupStockInfoPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());
        smcsdkSupStockInfoPO.setCreateTime(new Date());
        smcsdkSupStockInfoPO.setCreateNo(smcsdkOperateStockNumReqBO.getOperateNo());
        try{
            smcsdkSupStockInfoMapper.insert(smcsdkSupStockInfoPO);
        }catch (Exception e){
            if (e instanceof DuplicateKeyException){
                //防止并发情况下，其他线程已经提前插入成功，以防报错，捕获异常并打印日志
                log.info("供应商库存信息已存在");
            } else {
                // A non-duplicate failure aborts the item before any supplier or SKU quantity is
                // updated.
                throw e;
            }
        }
    }

    /**
     * 单品库存信息唯一性校验
     *
     * @param smcsdkStockNumInfoBO
     * @param smcsdkOperateStockNumReqBO
     * @return
     */
    private Boolean checkSkuStockInfo(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        SmcsdkSkuStockInfoPO smcsdkSkuStockInfoPO = new SmcsdkSkuStockInfoPO();
        smcsdkSkuStockInfoPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
        smcsdkSkuStockInfoPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
        smcsdkSkuStockInfoPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());
        smcsdkSkuStockInfoPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
        // Only a count of exactly one counts as existing. Zero leads the caller to insert, and
        // that insert tolerates a duplicate key if another consumer got there first.
        int count = smcsdkSkuStockInfoMapper.checkSkuStockInfo(smcsdkSkuStockInfoPO);
        return count == 1;
    }

    /**
     * 供应商库存信息唯一性校验
     *
     * @param smcsdkStockNumInfoBO
     * @param smcsdkOperateStockNumReqBO
     * @return
     */
    private Boolean checkSupStockInfo(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO) {
        SmcsdkSupStockInfoPO smcsdkSupStockInfoPO = new SmcsdkSupStockInfoPO();
        smcsdkSupStockInfoPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
        smcsdkSupStockInfoPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
        smcsdkSupStockInfoPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());
        smcsdkSupStockInfoPO.setSupplierId(smcsdkStockNumInfoBO.getSupplierId());
        smcsdkSupStockInfoPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
        // Matches on stockhouse, supplier and SKU within the share ids, one column more than the
        // SKU check.
        int count = smcsdkSupStockInfoMapper.checkSupStockInfo(smcsdkSupStockInfoPO);
        return count == 1;
    }


    /**
     * 消息日志以及唯一性校验（重复消费校验）
     *
     * @param unikey
     * @param smcsdkStockNumInfoBO
     * @param smcsdkOperateStockNumReqBO
     * @param message
     * @return
     */
    private Boolean checkMessage(String unikey, SmcsdkStockNumInfoBO smcsdkStockNumInfoBO, SmcsdkOperateStockNumReqBO smcsdkOperateStockNumReqBO, ProxyMessage message) {
        //日志插入
        try {
            // Each item gets its own log row keyed by unikey. A DuplicateKeyException on this
            // insert is read as a redelivery of an item already seen.
            SmcsdkMsgLogPO smcsdkMsgLogPO = new SmcsdkMsgLogPO();
            smcsdkMsgLogPO.setShareId1(smcsdkOperateStockNumReqBO.getShareId1());
            smcsdkMsgLogPO.setShareId2(smcsdkOperateStockNumReqBO.getShareId2());
            smcsdkMsgLogPO.setMsgLogId(Sequence.getInstance().nextId());
            smcsdkMsgLogPO.setObjectId(smcsdkOperateStockNumReqBO.getObjectId());
            smcsdkMsgLogPO.setObjectType(smcsdkOperateStockNumReqBO.getObjectType());
            smcsdkMsgLogPO.setTopic(message.getSubject());
            smcsdkMsgLogPO.setMessageId(message.getMessageId());
            smcsdkMsgLogPO.setTag(message.getTag());
            smcsdkMsgLogPO.setOperateTime(new Date());
            smcsdkMsgLogPO.setUnikey(unikey);
            smcsdkMsgLogPO.setStockhouseId(smcsdkStockNumInfoBO.getStockhouseId());
            smcsdkMsgLogPO.setSupplierId(smcsdkStockNumInfoBO.getSupplierId());
            smcsdkMsgLogPO.setSkuId(smcsdkStockNumInfoBO.getSkuId());
            // Only the item is serialized, not the whole request, and it is cut with the same
            // 2047-character rule as the fail reason.
            String msgContent = JSON.toJSONString(smcsdkStockNumInfoBO);
            //超过2048则截断后存入数据库
            if (msgContent.length() > 2048){
                msgContent =msgContent.substring(0,2047);
            }
            smcsdkMsgLogPO.setMsgContent(msgContent);
            // The row is logged as success up front; onMessage overwrites the status with fail if
            // the item's stock work throws.
            smcsdkMsgLogPO.setMsgStatus(SmcsdkConstant.msgStatus.success);
            smcsdkMsgLogMapper.insert(smcsdkMsgLogPO);
        } catch (Exception e) {
            if (e instanceof DuplicateKeyException) {
                //重复消费处理
                log.info("消费者重复消费" + e);
            } else {
                //其他异常处理
                log.info("其他错误消费" + e);
                // Non-duplicate failures escape onMessage, since this call runs before the
                // savepoint and outside its try. That rolls back the transaction for the whole
                // message.
                throw e;
            }
            // Reached only for DuplicateKeyException; returning true tells onMessage to skip the
            // item.
            return true;
        }
        // False means the log row was newly inserted, so the item is processed.
        return false;
    }

    /**
     * 不同操作类型处理方法统一入口
     *
     * @param operateType
     * @param smcsdkStockNumInfoBO
     * @return
     */
    private SmcsdkStockNumBO getSmcsdkStockNumBO(String operateType, SmcsdkStockNumInfoBO smcsdkStockNumInfoBO) {
        // Each check compares constant-first with equals, so a null operateType matches nothing.
        if (SmcsdkConstant.operateType.PURCHASE_IN_STOCK.equals(operateType)) {
            return processPurchaseInStock(smcsdkStockNumInfoBO);
        }
        if (SmcsdkConstant.operateType.SALE_RETURN_IN_STOCK.equals(operateType)) {
            return processSaleReturnInStock(smcsdkStockNumInfoBO);
        }
        if (SmcsdkConstant.operateType.SALE_LOCK_STOCK.equals(operateType)) {
            return processSaleLockStock(smcsdkStockNumInfoBO);
        }
        if (SmcsdkConstant.operateType.SALE_UN_LOCK_STOCK.equals(operateType)) {
            return processSaleUnLockStock(smcsdkStockNumInfoBO);
        }
        if (SmcsdkConstant.operateType.SALE_OUT_STOCK.equals(operateType)) {
            return processSaleOutStock(smcsdkStockNumInfoBO);
        }
        // Unknown or null types return null, which leaves every quantity field unset in both
        // update methods.
        return null;
    }

    /**
     * Purchase-in adds the amount to both total and unsold stock: operateNum 10 gives totalNum 10
     * and unsaleNum 10, with the other fields unset.
     */
    private SmcsdkStockNumBO processPurchaseInStock(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO) {
        SmcsdkStockNumBO smcsdkStockNumBO = new SmcsdkStockNumBO();
        smcsdkStockNumBO.setTotalNum(smcsdkStockNumInfoBO.getOperateNum());
        smcsdkStockNumBO.setUnsaleNum(smcsdkStockNumInfoBO.getOperateNum());
        return smcsdkStockNumBO;
    }

    /**
     * Sale return adds the amount back to unsold stock and records it as cancelled stock; totalNum
     * is left unset.
     */
    private SmcsdkStockNumBO processSaleReturnInStock(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO) {
        SmcsdkStockNumBO smcsdkStockNumBO = new SmcsdkStockNumBO();
        smcsdkStockNumBO.setUnsaleNum(smcsdkStockNumInfoBO.getOperateNum());
        smcsdkStockNumBO.setCancelStock(smcsdkStockNumInfoBO.getOperateNum());
        return smcsdkStockNumBO;
    }

    /**
     * Lock moves quantity from unsold to locked: operateNum 3 gives lockNum 3 and unsaleNum -3.
     * negate throws when operateNum is null.
     */
    private SmcsdkStockNumBO processSaleLockStock(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO) {
        SmcsdkStockNumBO smcsdkStockNumBO = new SmcsdkStockNumBO();
        smcsdkStockNumBO.setLockNum(smcsdkStockNumInfoBO.getOperateNum());
        smcsdkStockNumBO.setUnsaleNum(smcsdkStockNumInfoBO.getOperateNum().negate());
        return smcsdkStockNumBO;
    }

    /**
     * Unlock is the inverse of lock: operateNum 3 gives unsaleNum 3 and lockNum -3.
     */
    private SmcsdkStockNumBO processSaleUnLockStock(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO) {
        SmcsdkStockNumBO smcsdkStockNumBO = new SmcsdkStockNumBO();
        smcsdkStockNumBO.setUnsaleNum(smcsdkStockNumInfoBO.getOperateNum());
        smcsdkStockNumBO.setLockNum(smcsdkStockNumInfoBO.getOperateNum().negate());
        return smcsdkStockNumBO;
    }

    /**
     * Sale-out moves locked quantity to sold: operateNum 2 gives saledNum 2 and lockNum -2,
     * leaving totalNum and unsaleNum unset.
     */
    private SmcsdkStockNumBO processSaleOutStock(SmcsdkStockNumInfoBO smcsdkStockNumInfoBO) {
        SmcsdkStockNumBO smcsdkStockNumBO = new SmcsdkStockNumBO();
        smcsdkStockNumBO.setSaledNum(smcsdkStockNumInfoBO.getOperateNum());
        smcsdkStockNumBO.setLockNum(smcsdkStockNumInfoBO.getOperateNum().negate());
        return smcsdkStockNumBO;
    }
}
