CREATE TABLE smcsdk_sku_stock_info (
  sku_stock_id BIGINT NOT NULL PRIMARY KEY,
  share_id1 BIGINT,
  share_id2 VARCHAR(64),
  stockhouse_id VARCHAR(64) NOT NULL,
  sku_id BIGINT NOT NULL,
  total_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  unsale_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  lock_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  saled_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  cancel_stock DECIMAL(24,6) NOT NULL DEFAULT 0,
  create_time DATETIME,
  create_no VARCHAR(64),
  update_time DATETIME,
  update_no VARCHAR(64),
  UNIQUE KEY uk_sku_stock (stockhouse_id, sku_id)
);

CREATE TABLE smcsdk_sup_stock_info (
  sup_stock_id BIGINT NOT NULL PRIMARY KEY,
  share_id1 BIGINT,
  share_id2 VARCHAR(64),
  stockhouse_id VARCHAR(64) NOT NULL,
  sku_id BIGINT NOT NULL,
  supplier_id VARCHAR(64) NOT NULL,
  total_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  unsale_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  lock_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  saled_num DECIMAL(24,6) NOT NULL DEFAULT 0,
  create_time DATETIME,
  create_no VARCHAR(64),
  update_time DATETIME,
  update_no VARCHAR(64),
  UNIQUE KEY uk_sup_stock (stockhouse_id, sku_id, supplier_id)
);

CREATE TABLE smcsdk_msg_log (
  msg_log_id BIGINT NOT NULL PRIMARY KEY,
  share_id1 BIGINT,
  share_id2 VARCHAR(64),
  stockhouse_id VARCHAR(64),
  sku_id BIGINT,
  supplier_id VARCHAR(64),
  object_id VARCHAR(64),
  object_type VARCHAR(16),
  topic VARCHAR(128),
  tag VARCHAR(128),
  message_id VARCHAR(128),
  unikey VARCHAR(255) NOT NULL,
  msg_content VARCHAR(2048),
  msg_status VARCHAR(8),
  fail_reson VARCHAR(2048),
  operate_time DATETIME,
  UNIQUE KEY uk_msg_unikey (unikey)
);

CREATE TABLE smcsdk_stock_info_operate_log (
  operate_log_id BIGINT NOT NULL PRIMARY KEY,
  share_id1 BIGINT,
  share_id2 VARCHAR(64),
  stockhouse_id VARCHAR(64),
  sku_id BIGINT,
  supplier_id VARCHAR(64),
  operate_type VARCHAR(8),
  operate_num DECIMAL(24,6),
  operate_no VARCHAR(64),
  object_id VARCHAR(64),
  object_type VARCHAR(16),
  operate_time DATETIME
);
