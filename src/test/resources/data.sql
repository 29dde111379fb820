INSERT INTO businessloc (blid, blname) VALUES (1, '大厅'), (2, '包间');
INSERT INTO tableinfo (tableid, tableno, tablename, blid, ognid) VALUES
    (1, 'A01', '一号桌', 1, 1), (2, 'A02', '', 1, 1), (3, 'B01', '包间一', 2, 1);
INSERT INTO printersloc (guid, blid) VALUES ('L1', 1), ('L2', 1), ('L3', 2);
INSERT INTO printerinfotypedishes (guid, dishesid, practiceid, type) VALUES
    ('L1', 101, 0, 2), ('L3', 101, 0, 2), ('L1', 103, 0, 2), ('L1', 101, 0, 1);
INSERT INTO printerdevice (pdguid, pdno, pdname, status, port, guid, blid) VALUES
    ('T1', 'K1', '热菜一', 1, '9100', 'L1', 1), ('T2', 'K2', '热菜二', 1, '9100', 'L1', 1),
    ('T3', 'K3', '凉菜', 1, '9100', 'L2', 1), ('T4', 'K4', '包间', 1, '9100', 'L3', 2);
INSERT INTO dictionary (dnid, dnname) VALUES (1, '份'), (2, '斤');
INSERT INTO userinfo (epid, epno, epname) VALUES (7, 'E007', '张三');
INSERT INTO billdetailedlist (billdetailedid, billid, dishesid, dishesno, dishesname, count, dnid, dnname, pricea,
    useepid, packageflag, packageitemid, isnoweighing, czcount, backflag, involveid, freeflag, sendtime) VALUES
    (500, 50, 103, 'TC01', '双人套餐', 1, 1, '份', 88, 7, 1, 0, 0, 0, 0, NULL, 0, NOW()),
    (601, 60, 101, 'D101', '宫保鸡丁', 2, 1, '份', 38, 7, 0, 0, 0, 0, 0, NULL, 0, NOW()),
    (602, 60, 103, 'TC01', '双人套餐', 1, 1, '份', 88, 7, 1, 0, 0, 0, 0, NULL, 0, NOW()),
    (603, 60, 104, 'D104', '例汤', 1, 1, '份', 0, 7, 0, 602, 0, 0, 0, NULL, 0, NOW()),
    (604, 60, 105, 'D105', '可乐', 1, 1, '份', 6, 7, 0, 0, 0, 0, 1, NULL, 0, NOW()),
    (605, 60, 106, 'D106', '米饭', 1, 1, '份', 2, 7, 0, 0, 0, 0, 0, '601', 0, NOW()),
    (606, 60, 107, 'D107', '石斑鱼', 1, 2, '斤', 120, 7, 0, 0, 1, 0.85, 0, NULL, 1, NOW());
