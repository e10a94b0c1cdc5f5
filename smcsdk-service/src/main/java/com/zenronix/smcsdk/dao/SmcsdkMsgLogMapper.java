/*
 * Declares data-access operations for SmcsdkMsgLogPO records, looked up by a Long msgId, plus an
 * update matched on the record's unique key.
 */
package com.zenronix.smcsdk.dao;

import com.zenronix.smcsdk.dao.po.SmcsdkMsgLogPO;

public interface SmcsdkMsgLogMapper {

    int deleteByPrimaryKey(Long msgId);

    int insert(SmcsdkMsgLogPO record);

    int insertSelective(SmcsdkMsgLogPO record);

    SmcsdkMsgLogPO selectByPrimaryKey(Long msgId);

    int updateByPrimaryKeySelective(SmcsdkMsgLogPO record);

    int updateByPrimaryKey(SmcsdkMsgLogPO record);

    int updateByUnikey(SmcsdkMsgLogPO updatePO);

}
