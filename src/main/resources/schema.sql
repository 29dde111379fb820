CREATE TABLE IF NOT EXISTS billdetailedlist (
    billdetailedid INT PRIMARY KEY,
    billid INT NOT NULL,
    dishesid INT,
    dishesno VARCHAR(50),
    dishesname VARCHAR(100),
    count DOUBLE,
    dnid INT,
    dnname VARCHAR(50),
    pricea DOUBLE,
    detailstatus INT DEFAULT 0,
    lengthtime INT DEFAULT 0,
    practiceid INT DEFAULT 0,
    practicename VARCHAR(100),
    useepid INT,
    packageflag INT DEFAULT 0,
    packageitemid INT DEFAULT 0,
    packagezfflag INT DEFAULT 0,
    changnameflag INT DEFAULT 0,
    sendtime TIMESTAMP,
    isnoweighing INT DEFAULT 0,
    czcount DOUBLE DEFAULT 0,
    remark VARCHAR(500),
    backflag INT DEFAULT 0,
    involveid VARCHAR(50),
    freeflag INT DEFAULT 0
);
CREATE INDEX IF NOT EXISTS idx_billdetailedlist_billid ON billdetailedlist (billid);

CREATE TABLE IF NOT EXISTS tableinfo (
    tableid INT PRIMARY KEY,
    tableno VARCHAR(50),
    tablename VARCHAR(100),
    blid INT,
    ognid INT
);

CREATE TABLE IF NOT EXISTS printersloc (
    guid VARCHAR(50) PRIMARY KEY,
    blid INT
);

CREATE TABLE IF NOT EXISTS printerinfotypedishes (
    guid VARCHAR(50),
    dishesid INT,
    practiceid INT DEFAULT 0,
    type INT
);

CREATE TABLE IF NOT EXISTS printerdevice (
    pdguid VARCHAR(50) PRIMARY KEY,
    pdno VARCHAR(50),
    pdname VARCHAR(100),
    status INT DEFAULT 1,
    port VARCHAR(50),
    guid VARCHAR(50),
    blid INT
);

CREATE TABLE IF NOT EXISTS dictionary (
    dnid INT PRIMARY KEY,
    dnname VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS userinfo (
    epid INT PRIMARY KEY,
    epno VARCHAR(50),
    epname VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS businessloc (
    blid INT PRIMARY KEY,
    blname VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS kds_license (
    ognid INT PRIMARY KEY,
    enddate TIMESTAMP NOT NULL
);

CREATE TABLE IF NOT EXISTS kds_message (
    uuid VARCHAR(36) PRIMARY KEY,
    info CLOB,
    status INT DEFAULT 0,
    num INT DEFAULT 0,
    type INT,
    ognid VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS kds_rowing (
    fdcdetailedno VARCHAR(50),
    fdcBillno VARCHAR(50),
    fdcdishesnumber VARCHAR(50),
    fdiDishesid VARCHAR(50),
    fdcDishesno VARCHAR(50),
    fdcDishesname VARCHAR(100),
    fdcUnit VARCHAR(50),
    fdcunitid VARCHAR(50),
    fdcPracticename VARCHAR(100),
    fdcpracticeid VARCHAR(50),
    fdmPrice DOUBLE,
    fdmCount DOUBLE,
    fdmCzcount DOUBLE,
    fddStartproductiontime VARCHAR(30),
    fddEndproductiontime VARCHAR(30),
    fddPaddletime VARCHAR(30),
    fdiCookepid INT,
    fdcTerminalnumber VARCHAR(50),
    fddbacktime VARCHAR(30),
    fdbKdsstatus INT,
    oldfdcdishesnumber VARCHAR(50),
    dataId BIGINT,
    fddOpendishestime TIMESTAMP,
    fddPassdishestime TIMESTAMP,
    fddGarnishtime TIMESTAMP,
    fdiGarnishepid VARCHAR(50),
    garnishCookId1 VARCHAR(50),
    garnishCookId2 VARCHAR(50),
    garnishCookId3 VARCHAR(50),
    producerId1 VARCHAR(50),
    producerId2 VARCHAR(50),
    producerId3 VARCHAR(50),
    fdiPassepid VARCHAR(50),
    passepid1 VARCHAR(50),
    passepid2 VARCHAR(50),
    passepid3 VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS wxb_senddata (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    shopidWxb VARCHAR(50),
    tablesno VARCHAR(50),
    duration INT,
    keep INT,
    bill_info CLOB,
    itemlist CLOB,
    sendflag INT DEFAULT 0
);
