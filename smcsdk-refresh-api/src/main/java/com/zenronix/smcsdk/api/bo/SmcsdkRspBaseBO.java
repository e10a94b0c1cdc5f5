/*
 * Common response base holding a result code and a description, with Lombok-generated accessors,
 * equals and hashCode.
 */
package com.zenronix.smcsdk.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcsdkRspBaseBO implements Serializable {

    private static final long serialVersionUID = 3222413638801590910L;
    private String respCode;
    private String respDesc;
}
