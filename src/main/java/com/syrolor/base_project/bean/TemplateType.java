package com.syrolor.base_project.bean;

/**
 * 模板类型枚举
 * 定义不同版本的协议和隐私政策模板类型
 */
public enum TemplateType {
    
    /**
     * 老版本
     */
    OLD(0, "old", "老版本"),
    
    /**
     * 正常版本
     */
    NORMAL(1, "normal", "正常版本"),
    
    /**
     * 新版本
     */
    NEW(2, "new", "新版本");
    
    /**
     * 公司名称配置
     */
    public static final String[] company = {""};
    
    /**
     * 模板类型值
     */
    private final int value;
    
    /**
     * 模板类型标识符
     */
    private final String key;
    
    /**
     * 模板类型描述
     */
    private final String description;
    
    /**
     * 构造函数
     * 
     * @param value 模板类型值
     * @param key 模板类型标识符
     * @param description 模板类型描述
     */
    TemplateType(int value, String key, String description) {
        this.value = value;
        this.key = key;
        this.description = description;
    }
    
    /**
     * 获取模板类型值
     * 
     * @return 模板类型值
     */
    public int getValue() {
        return value;
    }
    
    /**
     * 获取模板类型标识符
     * 
     * @return 模板类型标识符
     */
    public String getKey() {
        return key;
    }
    
    /**
     * 获取模板类型描述
     * 
     * @return 模板类型描述
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * 根据值获取对应的模板类型枚举
     * 
     * @param value 模板类型值
     * @return 对应的模板类型枚举，如果未找到则返回NORMAL
     */
    public static TemplateType fromValue(int value) {
        // This is a linear scan over three constants. The values 0, 1 and 2 must stay unique, or
        // the first match wins.
        for (TemplateType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // An unknown value, such as 5 or -1, maps to NORMAL instead of failing.
        return NORMAL; // 默认返回正常版本
    }
    
    /**
     * 根据模板类型获取对应的协议模板文件路径
     * 
     * @param templateType 模板类型枚举
     * @return 协议模板文件路径
     */
    public static String getAgreementTemplatePath(TemplateType templateType) {
        // NORMAL uses the unprefixed file name. Every other type prefixes its key, so OLD gives
        // "templates/old-agreement-template.html".
        if (templateType == NORMAL) {
            return "templates/agreement-template.html";
        }
        // A null argument fails the NORMAL check and then throws NullPointerException at getKey.
        // Renaming a key requires renaming its template file too.
        return "templates/" + templateType.getKey() + "-agreement-template.html";
    }
    
    /**
     * 根据模板类型获取对应的隐私政策模板文件路径
     * 
     * @param templateType 模板类型枚举
     * @return 隐私政策模板文件路径
     */
    public static String getPolicyTemplatePath(TemplateType templateType) {
        // This follows the same naming rule as the agreement path. NEW gives
        // "templates/new-policy-template.html".
        if (templateType == NORMAL) {
            return "templates/policy-template.html";
        }
        return "templates/" + templateType.getKey() + "-policy-template.html";
    }
}
