package cn.tortaren.www.chinanews.util

class ChangeLanguage {
    companion object {
        private val mapLanguages = HashMap<String, ArrayList<String>>()
        private val mapLanguageCountryNames = HashMap<String, HashMap<String, String>>()

        // Each entry holds the Chinese prompt and the prompt in the target language;
        // [XX] is replaced with the language name. The map is filled on first use.
        fun getLanguages(): HashMap<String, ArrayList<String>> {
            if (mapLanguages.isEmpty()) {
                var list: ArrayList<String>

                list = ArrayList()
                list.add("是否进入土耳其语版？")
                list.add("[XX] sayfaya geç?") //  Türkçe
                mapLanguages.put("tr", list)

                list = ArrayList()
                list.add("是否进入英语版？")
                list.add("Switch to [XX] version?") // English
                mapLanguages.put("en", list)

                list = ArrayList()
                list.add("是否进入阿尔巴尼亚语版？")
                list.add("A hyni në versionin [XX]?") // Shqipe
                mapLanguages.put("sq", list)

                list = ArrayList()
                list.add("是否进入柬埔寨语版？")
                list.add("តើប្រើជាភាសា[XX]ទេ?") // 柬埔寨語
                mapLanguages.put("km", list)

                list = ArrayList()
                list.add("是否进入意大利版？")
                list.add("Cambia alla versione in [XX]?") // Italiano
                mapLanguages.put("it", list)

                list = ArrayList()
                list.add("是否进入斯瓦西里语版？")
                list.add("Ingia lugha ya [XX]?") // Kiswahili
                mapLanguages.put("sw", list)

                list = ArrayList()
                list.add("是否进入老挝语版？")
                list.add("ເຂົ້າໃຊ້ງານເປັນພາສາ[XX]？") // Lao
                mapLanguages.put("lo", list)

                list = ArrayList()
                list.add("是否进入法语版？")
                list.add("Voulez-vous utiliser la version [XX]? ") // Français
                mapLanguages.put("fr", list)

                list = ArrayList()
                list.add("是否进入俄语版？")
                list.add("Перейти в [XX]? ") // Русский
                mapLanguages.put("ru", list)

                list = ArrayList()
                list.add("是否进入泰米尔语版？")
                list.add("[XX] பதிப்புக்கு மாற வேண்டுமா？") // தமிழ் (Tamil)
                mapLanguages.put("ta", list)

                list = ArrayList()
                list.add("是否进入孟加拉语版？")
                list.add("[XX] সংস্করণে যেতে চান?") // Bengali
                mapLanguages.put("bn", list)

                list = ArrayList()
                list.add("是否进入西班牙版？")
                list.add("¿Desea acceder a la versión en [XX]?") // Español
                mapLanguages.put("es", list)

                list = ArrayList()
                list.add("是否进入日语版？")
                list.add("[XX]で閲覧したいですか？") // 日本
                mapLanguages.put("ja", list)

                list = ArrayList()
                list.add("是否进入泰语版？")
                list.add("เข้าสู่ฉบับ [XX] หรือไม่ ？") // ไทย
                mapLanguages.put("th", list)

                list = ArrayList()
                list.add("是否进入阿拉伯语版？")
                list.add("هل تريد التغيير إلى اللغة [XX]؟") // العربية
                mapLanguages.put("ar", list)

                list = ArrayList()
                list.add("是否进入德语版？")
                list.add("Wechsel zu [XX] ?") //Deutsch
                mapLanguages.put("de", list)

                list = ArrayList()
                list.add("是否进入朝鲜语版？")
                list.add("[XX]어 버전으로 바꾸시겠습니까?") // 한국어
                mapLanguages.put("ko-kp", list)

                list = ArrayList()
                list.add("是否进入葡萄牙语版？")
                list.add("Entrar na versão de [XX]?") // Português
                mapLanguages.put("pt", list)

                list = ArrayList()
                list.add("是否进入缅甸语版？")
                list.add("Switch to [XX] version?") // Burmese
                mapLanguages.put("my", list)

                list = ArrayList()
                list.add("是否进入马来语版？")
                list.add("Bertukar ke versi [XX]?") // Melayu
                mapLanguages.put("ms", list)

                list = ArrayList()
                list.add("是否进入印尼语版？")
                list.add("Bahasa [XX]?") // Indonesian
                mapLanguages.put("id", list)

                list = ArrayList()
                list.add("是否进入菲律宾语版？")
                list.add("Pasok sa bersyong [XX]？") // Filipino
                mapLanguages.put("ph", list)

                list = ArrayList()
                list.add("是否进入尼泊尔语版？")
                list.add("[XX] सँस्करणमा रुपान्तरण गर्न चाहनुहुन्छ?") // नेपाली
                mapLanguages.put("ne", list)

                list = ArrayList()
                list.add("是否进入印地语版？")
                list.add("[XX] संस्करण पर जाएं?") // हिन्दी
                mapLanguages.put("hi", list)

                list = ArrayList()
                list.add("是否进入捷克语版？")
                list.add("Přechod na [XX] verzi?") // Čeština
                mapLanguages.put("cs", list)

                list = ArrayList()
                list.add("是否进入匈牙利语版？")
                list.add("A [XX] nyelvre állítja át?") // Magyar
                mapLanguages.put("hu", list)

                list = ArrayList()
                list.add("是否进入波兰语版？")
                list.add("Zmień język na [XX] ?") // Polski
                mapLanguages.put("pl", list)

                list = ArrayList()
                list.add("是否进入乌克兰语版？")
                list.add("Перейти на [XX] версію?") // Українська
                mapLanguages.put("uk", list)

                list = ArrayList()
                list.add("是否进入乌尔都语版？")
                list.add("[XX] ورژن میں تبدیل کریں ؟ ") // اردو
                mapLanguages.put("ur", list)

                list = ArrayList()
                list.add("是否进入波斯语版？")
                list.add("به نسخه [XX] می روید؟") // فارسی
                mapLanguages.put("fa", list)

                list = ArrayList()
                list.add("是否进入希伯来语版？")
                list.add("האם להיכנס לגרסה [XX]？") // עברית
                mapLanguages.put("he", list)

                list = ArrayList()
                list.add("是否进入蒙语版？")
                list.add("[XX] хэлээр орох уу ?") // Mongolian
                mapLanguages.put("mn", list)

                list = ArrayList()
                list.add("是否进入越南语版？")
                list.add("Va\u0300o trang [XX]？") // Tiếng Việt
                mapLanguages.put("vi", list)

                list = ArrayList()
                list.add("是否进入僧伽罗语版？")
                list.add("[XX] අනුවාදයට මාරු කරනවා ද？") // සිංහල
                mapLanguages.put("si", list)

                list = ArrayList()
                list.add("是否进入豪萨语版？")
                list.add("Komawa zuwa sashin [XX]?") // Hause
                mapLanguages.put("ha", list)

                list = ArrayList()
                list.add("是否进入普什图语版？")
                list.add("د [XX] سیستم ته ننوتل")  // پښتو
                mapLanguages.put("ps", list)

                list = ArrayList()
                list.add("是否进入罗马尼亚语版？")
                list.add("Vrei să introduci varianta în [XX]?") // Română
                mapLanguages.put("ro", list)

                list = ArrayList()
                list.add("是否进入克罗地亚语版？")
                list.add("Promijenite na [XX] verziju?") // Hrvatski
                mapLanguages.put("hr", list)

                list = ArrayList()
                list.add("是否进入塞尔维亚语版？")
                list.add("Prebačeno na [XX] verziju?") // Српски
                mapLanguages.put("sr", list)

                list = ArrayList()
                list.add("是否进入保加利亚语版？")
                list.add("Преминаване към версия на [XX] език?") // Български
                mapLanguages.put("bg", list)

                list = ArrayList()
                list.add("是否进入世界语版？")
                list.add("Turniĝu al [XX] version?") // Esperanto
                mapLanguages.put("eo", list)

                list = ArrayList()
                list.add("是否进入希腊语版？")
                list.add("Μετάβαση στην [XX] εκδοχή？") // Ελληνικά
                mapLanguages.put("el", list)

                list = ArrayList()
                list.add("是否进入中文版？")
                list.add("是否进入[XX]版？")
                mapLanguages.put("zh", list)
            }
            return mapLanguages
        }
    }
}
