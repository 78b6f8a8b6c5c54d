package com.quasaro.cato.manager

object EmailSuffixUtils {
    /**
     * true 表示邮箱后缀在列表中
     */
    fun isAccordEmail(emailSuffix: String):Boolean {
        // Compares the part after the first "@". Input with no "@" returns false. For "a@b@c" only
        // "b" is used, and "user@" gives "@", which is not in the list.
        val tmp = emailSuffix.split("@")
        val substring = "@" + (tmp.getOrNull(1) ?: return false)
        val emailSuffixList = mutableListOf<String?>()
        emailSuffixList.add("@gmail.com")
        emailSuffixList.add("@outlook.com")
        emailSuffixList.add("@hotmail.com")
        emailSuffixList.add("@yahoo.com")
        emailSuffixList.add("@yahoo.co.uk")
        emailSuffixList.add("@yahoo.fr")
        emailSuffixList.add("@yahoo.de")
        emailSuffixList.add("@yahoo.co.jp")
        emailSuffixList.add("@yahoo.com.au")
        emailSuffixList.add("@yahoo.com.ar")
        emailSuffixList.add("@yahoo.com.br")
        emailSuffixList.add("@aol.com")
        emailSuffixList.add("@icloud.com")
        emailSuffixList.add("@comcast.net")
        emailSuffixList.add("@verizon.net")
        emailSuffixList.add("@att.yahoo.com")
        emailSuffixList.add("@protonmail.com")
        emailSuffixList.add("@zoho.com")
        emailSuffixList.add("@t-online.de")
        emailSuffixList.add("@libero.it")
        emailSuffixList.add("@orange.fr")
        emailSuffixList.add("@qq.com")
        emailSuffixList.add("@163.com")
        emailSuffixList.add("@sina.com")
        emailSuffixList.add("@naver.com")
        emailSuffixList.add("@ymail.com")
        emailSuffixList.add("@iprimus.com.au")
        emailSuffixList.add("@optusnet.com.au")
        emailSuffixList.add("@telstra.com")
        emailSuffixList.add("@terra.com.br")

        var isBlackList = false
        // Case-insensitive comparison, so an upper-case suffix matches its lower-case entry. The
        // loop keeps going after a match, but the result is the same.
        for (item in emailSuffixList){
            if (item.equals(substring, ignoreCase = true)){
                isBlackList = true
            }
        }
        return isBlackList
    }
}
