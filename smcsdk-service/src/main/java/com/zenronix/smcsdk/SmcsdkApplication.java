/*
 * Starts the Spring Boot application; @MapperScan registers the MyBatis mapper interfaces found
 * under com.zenronix.smcsdk.dao as beans.
 */
package com.zenronix.smcsdk;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.zenronix.smcsdk.dao")
public class SmcsdkApplication {

    public static void main(String[] args) {
        SpringApplication.run(SmcsdkApplication.class, args);
    }
}
